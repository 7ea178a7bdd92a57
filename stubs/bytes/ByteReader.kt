// Stand-in for ExoPlayer's ParsableByteArray.
package bytes

class ByteReader(size: Int) {
    val data = ByteArray(size)
    private var position = 0

    /**
     * This stub has no range check, unlike ExoPlayer, which rejects positions outside 0 to limit.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    fun skipBytes(count: Int) {
        position += count
    }

    private fun next() = data[position++].toInt() and 0xFF

    fun readUnsignedInt24() = (next() shl 16) or (next() shl 8) or next()

    fun readSynchSafeInt() = (next() shl 21) or (next() shl 14) or (next() shl 7) or next()
}
