// Stands in for a Compose toggle state holder (obfuscated name).
package toggle

import app.snapshot.MutableValueState

class ToggleHolder(@JvmField val state: MutableValueState<Any?>)
