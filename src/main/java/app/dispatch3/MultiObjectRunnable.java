/*
 * Runnable that keeps a target and four more objects. When run, it casts them to the types the
 * chosen mode expects and passes them to one static method, always in the order target, first,
 * second, third, fourth. Modes 0 to 4 each have their own branch, and any other value falls to the
 * branch that calls DefaultAudioSink.a. Casting happens in run, not in the constructor, so a wrong
 * type for the mode only shows up as a ClassCastException when the runnable executes.
 */
package app.dispatch3;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.o_2;

import com.applovin.impl.h2_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.h_2;
import com.applovin.impl.t2_2;
import com.applovin.impl.z0_2;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.i2_2;
import com.inmobi.media.n2_2;
import com.inmobi.media.o2_2;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

import io.bidmachine.media3.common.util.ConditionVariable;
import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

// Multi-use Runnable for five stored objects.
public final class MultiObjectRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The target comes first and the mode last, and all five objects are stored without checks.
     */
    public MultiObjectRunnable(Object context, Object param1, Object param2, Object param3, Object param4, int mode) {
        this.mode = mode;
        this.target = context;
        this.first = param1;
        this.second = param2;
        this.third = param3;
        this.fourth = param4;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 passes the n2_2 target with an i2_2, a Handler, an o2_2 and a WebView to
            // n2_2.a.
            case 0: {
                i2_2 inMobiVast = (i2_2) this.first;
                Handler handler = (Handler) this.second;
                o2_2 inMobiVpaid = (o2_2) this.third;
                WebView webView = (WebView) this.fourth;
                n2_2 nativeContentController = (n2_2) this.target;
                n2_2.a(nativeContentController, inMobiVast, handler, inMobiVpaid, webView);
                return;
            }
            case 1: {
                // Mode 1 needs an o_2, an ad, a ViewGroup and an Activity besides the h2_2 target,
                // and calls h2_2.b.
                o_2 handler = (o_2) this.first;
                AppLovinAd ad = (AppLovinAd) this.second;
                ViewGroup parentView = (ViewGroup) this.third;
                Activity context = (Activity) this.fourth;
                h2_2 adErrorHandler = (h2_2) this.target;
                h2_2.b(adErrorHandler, handler, ad, parentView, context);
                return;
            }
            case 2: {
                // Mode 2 passes the MediationServiceImpl target, a t2_2, an h_2, an Activity and a
                // nested listener wrapper to MediationServiceImpl.d.
                t2_2 adProcessor = (t2_2) this.first;
                h_2 postback = (h_2) this.second;
                Activity activity = (Activity) this.third;
                com.applovin.impl.mediation.ads.a_2.a_3 listenerWrapper = (com.applovin.impl.mediation.ads.a_2.a_3) this.fourth;
                MediationServiceImpl mediationService = (MediationServiceImpl) this.target;
                MediationServiceImpl.d(mediationService, adProcessor, postback, activity, listenerWrapper);
                return;
            }
            case 3: {
                // Mode 3 takes a GlobalLayoutHandler from this package as its fourth object, next
                // to the ViewTreeObserver, the view and the FrameLayout, and gives them all to
                // z0_2.e.
                View view = (View) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.third;
                GlobalLayoutHandler layoutListener = (GlobalLayoutHandler) this.fourth;
                z0_2 backButtonManager = (z0_2) this.target;
                z0_2.e(backButtonManager, view, frameLayout, viewTreeObserver, layoutListener);
                return;
            }
            case 4: {
                // Here the target is the download result listener, and the remaining four slots
                // carry the payload, path provider, downloader and executor handed to
                // MraidJsLoader.a.
                MraidJsLoader.DownloadResultListener subscriber = (MraidJsLoader.DownloadResultListener) this.target;
                AdPayload advertisement = (AdPayload) this.first;
                PathProvider pathProvider = (PathProvider) this.second;
                Downloader vungleApiClient = (Downloader) this.third;
                VungleThreadPoolExecutor executors = (VungleThreadPoolExecutor) this.fourth;
                MraidJsLoader.a(subscriber, advertisement, pathProvider, vungleApiClient, executors);
                return;
            }
            default: {
                // Any mode other than 0 to 4 lands here. The target must be an AudioTrack and the
                // fourth object a ConditionVariable.
                AudioTrack audioTrack = (AudioTrack) this.target;
                AudioSink.Listener listener = (AudioSink.Listener) this.first;
                Handler handler = (Handler) this.second;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.third;
                ConditionVariable openScope = (ConditionVariable) this.fourth;
                DefaultAudioSink.a(audioTrack, listener, handler, audioTrackConfig, openScope);
                return;
            }
        }
    }
}
