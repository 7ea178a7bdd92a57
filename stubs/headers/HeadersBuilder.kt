// Stands in for Ktor's HeadersBuilder.
package headers

/**
 * Names match case-sensitively, unlike Ktor's.
 */
class HeadersBuilder {
    @JvmField val values: MutableMap<String, MutableList<String>> = LinkedHashMap()

    fun appendAll(headers: Headers) {
        for ((name, list) in headers.entries) values.getOrPut(name) { ArrayList() }.addAll(list)
    }
}
