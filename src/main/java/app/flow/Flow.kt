/*
 * Declares a cold stream that pushes its values into a suspending collector.
 */
package app.flow

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<T>)
}
