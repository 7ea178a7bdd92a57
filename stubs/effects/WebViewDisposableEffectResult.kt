// Stands in for Compose's DisposableEffectResult of the ad web view: dispose takes the web view out of its container.
package effects

import android.view.ViewGroup
import android.webkit.WebView

class WebViewDisposableEffectResult(val webView: WebView, val kind: Int) {
    fun dispose() {
        (webView.parent as? ViewGroup)?.removeView(webView)
    }
}
