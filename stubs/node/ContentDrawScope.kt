// Stands in for Compose's ContentDrawScope.
package node

import graphics.AndroidPath
import graphics.Brush

interface ContentDrawScope {
    fun drawContent()
    fun drawPath(path: AndroidPath, brush: Brush)
}
