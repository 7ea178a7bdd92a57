// Stands in for Compose's PlatformFontFamilyTypefaceAdapter (renamed): the loader holding its typeface factory.
package font

class FontFamilyResolver(@JvmField val typefaceLoader: Loader) {
    class Loader(@JvmField val factory: Any)
}
