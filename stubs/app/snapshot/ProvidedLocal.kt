// Stands in for Compose's ProvidableCompositionLocal: a key with a default-value factory.
package app.snapshot

class ProvidedLocal(val defaultFactory: () -> Any?)
