// Stand-in for BidMachine's media3 AudioRendererEventListener (the static dispatcher step called here).
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void g(EventDispatcher dispatcher, String name) {
        }
    }
}
