// Stand-in for media3's TrackGroup.
package io.bidmachine.media3.common;

public class TrackGroup {
}
