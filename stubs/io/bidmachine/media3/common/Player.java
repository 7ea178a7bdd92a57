// Stand-in for media3's Player.
package io.bidmachine.media3.common;

public interface Player {
}
