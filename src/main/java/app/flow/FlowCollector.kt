/*
 * Receives each value a flow pushes, suspending while it accepts it.
 */
package app.flow

fun interface FlowCollector<T> {
    suspend fun emit(value: T)
}
