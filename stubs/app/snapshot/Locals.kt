// Stands in for Compose's CompositionLocalKt: staticCompositionLocalOf.
package app.snapshot

object Locals {
    @JvmStatic
    fun create(defaultFactory: () -> Any?): ProvidedLocal = ProvidedLocal(defaultFactory)
}
