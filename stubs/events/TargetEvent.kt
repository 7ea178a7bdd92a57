// Stands in for a library's event type.
package events

interface TargetEvent
