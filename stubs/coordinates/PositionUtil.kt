// Stands in for Compose's positionInRoot (renamed): sums the offsets up to the root.
package coordinates

import geometry.Offset
import layout.LayoutInfo

object PositionUtil {
    @JvmStatic fun positionInRoot(info: LayoutInfo): Long {
        var x = 0f
        var y = 0f
        var node: LayoutInfo? = info
        while (node != null) {
            x += Offset.getX(node.position)
            y += Offset.getY(node.position)
            node = node.parentInfo
        }
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
