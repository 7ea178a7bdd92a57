// Stands in for Compose's ParcelableSnapshotMutableState: a value whose writes are announced to snapshotFlow (F.B_2).
package androidx.compose.runtime

import F.B_2
import F.d0_2

class ParcelableSnapshotMutableState<T>(initial: T) : d0_2<T> {
    override var value: T = initial
        set(v) {
            field = v
            B_2.writes.value++
        }
}
