// Stands in for Compose's AndroidCanvas (obfuscated name): q save, o restore on the Android canvas.
package V

import android.graphics.Canvas

class b_2(@JvmField val a: Canvas) {
    fun q() {
        a.save()
    }

    fun o() = a.restore()
}
