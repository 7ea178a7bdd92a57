/*
 * Provides a corner size given as a percentage of Sizes.minDimension of the shape's packed size,
 * with the percentage checked at construction.
 */
package app.shape

import geometry.Sizes
import unit.Density

class PercentCornerSize(val size: Float) : CornerSize
{
    init
    {
        // Both ends are inclusive, so 0 and 100 are accepted and 100.5 throws.
        if (size < 0 || size > 100) { throw IllegalArgumentException("The percent should be in the range of [0, 100]") }
    }
    override fun computeSize(packedSize: Long, density: Density): Float
    {
        // With 25 percent and a result of 100 from minDimension, the corner is 0.25 times 100,
        // which is 25; density is not used.
        val size = Sizes.minDimension(packedSize)
        return (this.size / 100f) * size
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        if (!size.equals(other.size)) return false
        return true
    }

    override fun hashCode() = size.hashCode()
    override fun toString() = "CornerSize(size = ${size}%)"
}
