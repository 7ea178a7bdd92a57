// Stands in for Compose's Brush.
package graphics

open class Brush
