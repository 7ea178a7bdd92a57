// Stands in for a Compose runtime state holder (obfuscated name): its ready state.
package snapshot

import app.snapshot.MutableValueState

class StateOwner(@JvmField val ready: MutableValueState<Boolean>)
