// Stand-in for kotlin.text.Charsets (UTF-8).
package charsets

object CharsetHolder {
    @JvmField
    val charset = Charsets.UTF_8
}
