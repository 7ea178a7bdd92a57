// Stands in for kotlin's Function1 (obfuscated name).
package n9

interface l_2<P1, R> : (P1) -> R
