// Stands in for a library's activity-state tracker (obfuscated name): its scope and state callback.
package activity

class ActivityTracker(@JvmField val scope: Scope, @JvmField val onStateChanged: (ActivityState) -> Unit) {
    fun interface Scope { fun isActive(): Boolean }
}
