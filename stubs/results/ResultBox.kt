// Stands in for kotlinx-serialization's cached result box (obfuscated name).
package results

class ResultBox(@JvmField val value: Any?)
