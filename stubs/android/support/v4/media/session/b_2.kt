// Stands in for Compose's Image/Icon composable (obfuscated, merged name): shows the icon in the composer's host view.
package android.support.v4.media.session

import F.A_2
import android.graphics.drawable.Drawable
import android.widget.ImageView

object b_2 {
    @JvmStatic
    fun h(icon: Drawable?, contentDescription: String?, tint: Any?, modifier: Q.j, composer: A_2, changed: Int) {
        composer.root.addView(ImageView(composer.root.context).apply { setImageDrawable(icon) })
    }
}
