// Stand-in for androidx.webkit's WebViewProviderFactory.
package webcompat

import android.webkit.WebView
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface ProviderFactory {
    fun createWebView(view: WebView?): WebViewProviderBoundaryInterface?
    fun getDropDataProvider(): DropDataContentProviderBoundaryInterface?
    fun getStatics(): StaticsBoundaryInterface?
    fun getSupportedFeatures2(): Array<String>?
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface?
}
