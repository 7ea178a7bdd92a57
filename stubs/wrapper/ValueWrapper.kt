// Stands in for a Moloco SDK value wrapper (renamed).
package wrapper

class ValueWrapper(@JvmField val payload: Any?)
