// Stands in for Compose's LetterSpacingSpanPx.
package spans

class PxLetterSpacingSpan(@JvmField val letterSpacing: Float)
