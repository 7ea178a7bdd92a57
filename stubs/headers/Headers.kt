// Stands in for Ktor's Headers.
package headers

class Headers(@JvmField val entries: Map<String, List<String>>)
