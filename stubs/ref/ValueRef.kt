// Stands in for a Compose runtime value reference (obfuscated name).
package ref

class ValueRef(@JvmField var value: Any?)
