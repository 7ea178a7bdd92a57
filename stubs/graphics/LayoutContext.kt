// Stands in for a Compose layout holding a graphics-layer block (renamed).
package graphics

class LayoutContext(@JvmField val measure: Any?)
