// Stand-in for ExoPlayer's Id3Decoder.FramePredicate.
package id3

interface FramePredicate {
    fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
}
