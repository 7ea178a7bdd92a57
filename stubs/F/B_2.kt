// Stands in for Compose runtime statics (obfuscated name): mutableStateOf, LaunchedEffect, snapshotFlow; a state write re-reads every snapshotFlow.
package F

import androidx.compose.runtime.ParcelableSnapshotMutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object B_2 {
    @JvmField
    val a = e0_2()

    /** Counts state writes. */
    @JvmField
    val writes = MutableStateFlow(0)

    @JvmStatic
    fun <T> C(value: T, policy: a0_2): ParcelableSnapshotMutableState<T> = ParcelableSnapshotMutableState(value)

    @JvmStatic
    fun d(composer: A_2, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        composer.scope.launch(block = block)
    }

    @JvmStatic
    fun K(block: () -> Any?): Flow<Any?> = writes.map { block() }.distinctUntilChanged()
}
