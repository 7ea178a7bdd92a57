// Stand-in for media3's PlaybackParameters.
package io.bidmachine.media3.common;

public class PlaybackParameters {
}
