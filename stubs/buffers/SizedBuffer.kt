// Stands in for an unidentified library buffer of fixed size (obfuscated name).
package buffers

class SizedBuffer(size: Int) {
    @JvmField
    val data = arrayOfNulls<Any>(size)
}
