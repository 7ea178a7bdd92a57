// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl.
package contentcompat

import android.view.ContentInfo

class PlatformContentInfo(val info: ContentInfo)
