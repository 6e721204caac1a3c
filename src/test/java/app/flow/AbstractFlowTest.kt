/*
 * Tests that an anonymous AbstractFlow delivers values in order and throws IllegalStateException
 * for off-context emits or emits after collection.
 */
package app.flow

import kotlinx.coroutines.*
import kotlin.test.*

class AbstractFlowTest {
    private fun flow(block: suspend (FlowCollector<Int>) -> Unit) = object : AbstractFlow<Int>() {
        override suspend fun collectImpl(collector: FlowCollector<Int>) = block(collector)
    }

    @Test
    fun collectsInOrderOnlyInItsContext() = runBlocking {
        val got = mutableListOf<Int>()
        flow { for (i in 1..3) it.emit(i) }.collect { got += it }
        // Emitting under Dispatchers.Default changes the context, so this collection must fail.
        assertFailsWith<IllegalStateException> { flow { withContext(Dispatchers.Default) { it.emit(4) } }.collect { got += it } }
        var leaked: FlowCollector<Int>? = null
        flow { leaked = it }.collect { got += it }
        // The collector captured during collection must reject emits once collection has finished.
        assertFailsWith<IllegalStateException> { leaked!!.emit(5) }
        assertEquals(listOf(1, 2, 3), got)
    }
}
