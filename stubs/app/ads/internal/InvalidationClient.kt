// Stands in for Room's MultiInstanceInvalidationClient (internal): its id, stop flag and the real invalidation service.
package app.ads.internal

import androidx.room.IMultiInstanceInvalidationService
import java.util.concurrent.atomic.AtomicBoolean

class InvalidationClient(@JvmField val clientId: Int, @JvmField var service: IMultiInstanceInvalidationService?) {
    @JvmField val stopped = AtomicBoolean(false)
}
