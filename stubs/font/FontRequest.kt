// Stands in for Compose's TypefaceRequest (renamed): family style, font style (1 = italic) and weight.
package font

data class FontRequest(val style: Any?, val fontStyle: Int, val weight: Int)
