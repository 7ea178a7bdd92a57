// Stands in for a Compose delegated MutableState (renamed).
package app.snapshot

class DelegatedState(override var value: Any?) : MutableValueState<Any?>
