// Stands in for Compose's RememberObserver (obfuscated name): b onRemembered, h onAbandoned, i onForgotten.
package F

interface x0_2 {
    fun b()
    fun h()
    fun i()
}
