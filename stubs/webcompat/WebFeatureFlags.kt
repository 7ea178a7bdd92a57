// Stand-in for androidx.webkit's WebViewFeatureInternal (asks the real WebViewFeature).
package webcompat

import androidx.webkit.WebViewFeature

object WebFeatureFlags {
    val payloadFeature = Feature("WEB_MESSAGE_ARRAY_BUFFER")

    class Feature(val name: String) {
        fun isSupported() = WebViewFeature.isFeatureSupported(name)
    }
}
