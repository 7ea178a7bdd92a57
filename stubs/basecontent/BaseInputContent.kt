// Stand-in for androidx.core's InputContentInfoCompat base implementation.
package basecontent

import android.content.ClipDescription
import android.net.Uri

class BaseInputContent(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri?, val kind: Int)
