// Stands in for kotlin-stdlib's List.plus (obfuscated name); hands on to it.
package collections

object ListOps {
    @JvmStatic fun concat(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = first + second
}
