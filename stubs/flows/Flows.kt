// Stands in for kotlinx.coroutines' launchIn and MutableSharedFlow with defaults (renamed); hands on to the real ones.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import tasks.Task

object Flows {
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Task = Task(flow.launchIn(scope))

    @JvmStatic
    fun newStream(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}
