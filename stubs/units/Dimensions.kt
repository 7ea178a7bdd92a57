// Stands in for the Moloco SDK's dp-to-pixel helper (renamed).
package units

import android.content.res.Resources

object Dimensions {
    @JvmStatic
    fun dpChoice(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
