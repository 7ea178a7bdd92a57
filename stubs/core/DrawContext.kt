// Stand-in for Compose's DrawContext (size packed as in geometry.Sizes, and its transform).
package core

interface DrawContext {
    fun getTransform(): Transform
    fun getSize(): Long
    fun setSize(size: Long)

    interface Transform {
        fun translate(left: Float, top: Float)
    }
}
