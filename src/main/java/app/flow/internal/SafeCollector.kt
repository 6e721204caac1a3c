/*
 * Wraps a collector, refusing emits from another coroutine context or after releaseIntercepted
 * drops the delegate.
 */
package app.flow.internal

import app.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class SafeCollector<T>(private var collector: FlowCollector<T>?, private val context: CoroutineContext) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Comparing whole contexts rejects emits made after switching dispatcher or job.
        check(coroutineContext == context) { "Flow emitted from another coroutine context" }
        checkNotNull(collector) { "Flow collection has ended" }.emit(value)
    }

    fun releaseIntercepted() {
        collector = null
    }
}
