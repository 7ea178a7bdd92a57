// Stands in for a Compose layout modifier holding a graphics-layer block (renamed).
package graphics

class LayoutModifier(@JvmField val block: Any?)
