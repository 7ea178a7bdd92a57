// Stands in for Compose's SnapshotStateObserver (obfuscated name): its list of observed scopes.
package support

import vectors.ObjectVector

class ListenerRegistry(@JvmField val listeners: ObjectVector)
