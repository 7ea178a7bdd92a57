// Stand-in for Compose foundation's CornerSize.
package app.shape

import unit.Density

interface CornerSize {
    fun computeSize(packedSize: Long, density: Density): Float
}
