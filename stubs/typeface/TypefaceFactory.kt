// Stands in for Compose's PlatformTypefaces (renamed): makes platform typefaces (fontStyle 1 = italic).
package typeface

import android.graphics.Typeface
import font.FontFileStyle

open class TypefaceFactory {
    fun create(weight: Int, fontStyle: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight, fontStyle == 1)

    fun createFromFamily(family: FontFileStyle, weight: Int, fontStyle: Int): Typeface =
        Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight, fontStyle == 1)
}
