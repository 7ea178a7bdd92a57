// Stands in for a library task result event (obfuscated name): kind 0 is success with a payload.
package events

class ViewEvent(@JvmField val kind: Int, @JvmField val payload: Any?)
