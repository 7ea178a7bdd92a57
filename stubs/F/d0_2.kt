// Stands in for Compose's MutableState (obfuscated name).
package F

interface d0_2<T> {
    var value: T
}
