// Stands in for Compose's AndroidView (obfuscated name): adds the factory's view to the composer's host view.
package oa

import F.A_2
import android.content.Context
import android.view.View

object d_2 {
    @JvmStatic
    fun a(factory: (Context) -> View, modifier: Any?, update: ((View) -> Unit)?, composer: A_2, changed: Int, defaults: Int) {
        val view = factory(composer.root.context)
        update?.invoke(view)
        composer.root.addView(view)
    }
}
