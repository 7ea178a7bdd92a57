// Stand-in for media3's Tracks.
package io.bidmachine.media3.common;

public class Tracks {
}
