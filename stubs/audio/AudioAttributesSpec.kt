// Stand-in for ExoPlayer's AudioAttributes (the values).
package audio

class AudioAttributesSpec(
    val contentType: Int, val flags: Int, val usage: Int, val allowedCapturePolicy: Int, val spatializationBehavior: Int
)
