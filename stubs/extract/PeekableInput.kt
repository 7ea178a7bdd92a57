// Stand-in for ExoPlayer's ExtractorInput.
package extract

interface PeekableInput {
    var peekBufferPosition: Int
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean)
    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean)
}
