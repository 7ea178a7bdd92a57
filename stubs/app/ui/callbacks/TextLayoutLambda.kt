// Stands in for Compose foundation's text lambdas (merged, renamed): 1 = add the layout result to the list.
package app.ui.callbacks

class TextLayoutLambda(@JvmField val controller: TextController, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val layout = controller.layoutResult ?: return false
        (p1 as MutableList<Any?>).add(layout)
        return true
    }
}
