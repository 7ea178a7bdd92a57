// Stands in for a library's event target with delegates.
package dispatch

import events.TargetEvent

abstract class EventTarget(@JvmField val delegates: Array<EventDelegate?>) {
    abstract fun handleDirectly(event: TargetEvent)
}
