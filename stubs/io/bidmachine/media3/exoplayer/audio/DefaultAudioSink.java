// Stand-in for BidMachine's media3 DefaultAudioSink.
package io.bidmachine.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;
import io.bidmachine.media3.common.util.ConditionVariable;

public class DefaultAudioSink {
    public static void a(AudioTrack track, AudioSink.Listener listener, Handler handler, AudioSink.AudioTrackConfig config, ConditionVariable openScope) {
    }

    public static void b(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }
}
