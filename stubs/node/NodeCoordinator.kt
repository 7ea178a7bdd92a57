// Stands in for Compose's NodeCoordinator: a placeable that is also layout coordinates.
package node

import layout.LayoutInfo
import layout.Placeable

abstract class NodeCoordinator : Placeable(), LayoutInfo
