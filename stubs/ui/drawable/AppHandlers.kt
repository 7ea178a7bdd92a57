// Stands in for the Drawable painter library's main-thread handler holder, built lazily by MainHandlerSupplier.
package ui.drawable

object AppHandlers {
    val mainHandler = lazy(LazyThreadSafetyMode.NONE, MainHandlerSupplier)
}
