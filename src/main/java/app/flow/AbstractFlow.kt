/*
 * Subclasses emit in collectImpl, while the final collect wraps the caller's collector in a
 * SafeCollector tied to the current coroutine context.
 */
package app.flow

import app.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    public abstract suspend fun collectImpl(collector: FlowCollector<T>)

    public final override suspend fun collect(collector: FlowCollector<T>) {

        val safeCollector = SafeCollector(collector,
            coroutineContext)
        try {
            collectImpl(safeCollector)
        } finally {
            // Runs in finally, so release happens even when collectImpl throws.
            safeCollector.releaseIntercepted()
        }
    }
}
