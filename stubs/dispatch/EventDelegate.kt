// Stands in for a library's event delegate.
package dispatch

import events.TargetEvent

fun interface EventDelegate { fun handle(event: TargetEvent) }
