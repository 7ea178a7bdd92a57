/*
 * Provides a corner size given as a fixed dp value, converted to pixels through the supplied
 * Density regardless of the shape's size; equality compares the dp values with FloatComparer.
 */
package app.shape

import unit.Density
import unit.FloatComparer

class DpCornerSize(val size: Float) : CornerSize
{
    override fun computeSize(packedSize: Long, density: Density) = density.toPx(size)
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is DpCornerSize) return false
        if (!FloatComparer.areEqual(size, other.size)) return false
        return true
    }

    override fun hashCode() = size.hashCode()
    override fun toString() = "CornerSize(size = ${size}.dp)"
}
