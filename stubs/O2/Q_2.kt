// Stands in for Moloco's MRAID view flows (obfuscated name): g viewable, j state update (starts at 2, default).
package O2

import A9.t0_2
import android.content.Context
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidStateUpdate
import kotlinx.coroutines.CoroutineScope

class Q_2(val webView: WebView, val context: Context, val scope: CoroutineScope) {
    @JvmField
    val g = t0_2.c(false)

    @JvmField
    val j = t0_2.c(MraidStateUpdate(2))
}
