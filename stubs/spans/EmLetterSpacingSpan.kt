// Stands in for Compose's LetterSpacingSpanEm.
package spans

class EmLetterSpacingSpan(@JvmField val letterSpacing: Float)
