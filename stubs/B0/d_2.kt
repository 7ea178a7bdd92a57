// Stands in for Compose's Dp, boxed (obfuscated name).
package B0

class d_2(@JvmField val b: Float)
