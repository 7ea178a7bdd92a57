// Stands in for a Compose placement block (merged lambda; kind 3 places one Placeable at (0, 0)).
package app.place

import layout.LayoutScope
import layout.Placeable

class PlaceAction(val placeable: Placeable, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = LayoutScope.placeAt(scope as LayoutScope, placeable, 0, 0)
}
