// Stands in for kotlin's Function2 (obfuscated name); a separate interface, since the suspend lambdas that implement it already are kotlin Functions.
package n9

interface p_2<P1, P2, R> {
    operator fun invoke(p1: P1, p2: P2): R
}
