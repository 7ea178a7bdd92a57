// Stand-in for coil's bitmap helpers (allocationByteCountCompat).
package platform

import android.graphics.Bitmap

object Helpers {
    @JvmStatic
    fun bitmapSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
