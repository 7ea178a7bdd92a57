// Stand-in for BidMachine's media3 VideoRendererEventListener (the static dispatcher steps called here).
package io.bidmachine.media3.exoplayer.video;

import io.bidmachine.media3.common.VideoSize;

public interface VideoRendererEventListener {
    class EventDispatcher {
        public static void f(EventDispatcher dispatcher, Exception error) {
        }

        public static void c(EventDispatcher dispatcher, String name) {
        }

        public static void j(EventDispatcher dispatcher, VideoSize size) {
        }
    }
}
