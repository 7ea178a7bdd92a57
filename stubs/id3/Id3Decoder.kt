// Stand-in for ExoPlayer's Id3Decoder (keeps the raw tag instead of decoding frames).
package id3

import com.google.android.exoplayer2.metadata.Metadata

class Id3Decoder(val predicate: FramePredicate?) {
    fun decode(size: Int, data: ByteArray) = Metadata(data.copyOf(size))
}
