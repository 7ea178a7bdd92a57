// Stand-in for media3's AudioAttributes.
package io.bidmachine.media3.common;

public class AudioAttributes {
}
