// Stand-in for androidx.core's ContentInfoCompat builder.
package contentinfo

import android.net.Uri
import android.os.Bundle

interface ContentBuilder {
    fun setLinkUri(uri: Uri?)
    fun setFlags(flags: Int)
    fun setExtras(bundle: Bundle?)
    fun build(): ContentInfoWrapper
}
