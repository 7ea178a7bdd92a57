// Stands in for OkHttp's CertificateChainCleaner; its companion also holds androidx.customview.poolingcontainer's per-view listener holder.
package certs

import android.view.View
import java.security.cert.Certificate

abstract class ChainCleaner {
    abstract fun clean(hostname: String, chain: List<Certificate>): List<Certificate>

    class Holder { @JvmField val listeners = ArrayList<Any?>() }

    companion object {
        private val holders = java.util.WeakHashMap<View, Holder>()
        @JvmStatic fun poolingListenerHolder(view: View): Holder = holders.getOrPut(view) { Holder() }
    }
}
