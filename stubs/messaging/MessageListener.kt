// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener.
package messaging

import android.net.Uri
import android.webkit.WebView
import webcompat.ReplyProxy

interface MessageListener {
    /**
     * androidx.webkit passes view and origin non-null.
     */
    fun onPostMessage(view: WebView?, message: WebMessageData, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
