// Stand-in for androidx.core ContentInfoCompat.Compat (the view of a platform ContentInfo).
package compat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoApi {
    fun getContentInfo(): ContentInfo
    fun getClip(): ClipData
    fun getSource(): Int
    fun getFlags(): Int
}
