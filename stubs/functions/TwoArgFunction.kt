// Stands in for Kotlin's Function2 (obfuscated name).
package functions

interface TwoArgFunction : (Any?, Any?) -> Any?
