// Stands in for Compose's movable content lambda holder.
package render

class RenderBlock(@JvmField val content: (RenderScope, Any?) -> Any?)
