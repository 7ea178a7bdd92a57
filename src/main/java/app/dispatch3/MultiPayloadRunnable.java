/*
 * Runnable that carries a target, two payload objects and a boolean. When run, it routes them by
 * mode to one of eleven branches: an A8_2 call, six l2_2 listener calls, an event service call, a
 * controller call, a sender call, and a final branch that logs and calls d on an n5.a_2. Each
 * branch casts the Object fields to the types it needs, so the mode must match what was stored.
 * The three constructors differ only in where the boolean sits in the parameter list, which keeps
 * their signatures distinct; all of them fill the same fields.
 */
package app.dispatch3;

import android.util.Log;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.A8_2;
import com.inmobi.media.C8_2;
import com.inmobi.media.L8_2;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

import k5.L0_2;

public final class MultiPayloadRunnable implements Runnable {
    public final int mode;
    public final boolean flag;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Used when the boolean comes after the three objects; payload and extra become first and
     * second.
     */
    public MultiPayloadRunnable(Object target, Object payload, Object extra, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = payload;
        this.second = extra;
        this.flag = flag;
    }

    /**
     * The boolean comes second here. Message and headers go into first and second, which run reads
     * with whatever types the mode expects.
     */
    public MultiPayloadRunnable(Object context, boolean flag, Object message, Object headers, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = context;
        this.first = message;
        this.second = headers;
    }

    /**
     * The boolean comes first; otherwise this maps the arguments the same way as the other
     * constructors.
     */
    public MultiPayloadRunnable(boolean flag, Object context, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = context;
        this.first = payload;
        this.second = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                A8_2 listener = (A8_2) this.first;
                L8_2 media = (L8_2) this.second;
                C8_2 controller = (C8_2) this.target;
                A8_2.a(controller, this.flag, listener, media);
                return;
            }
            // Modes 1 to 6 all call l2_2 with the flag first and the target listener second, then
            // first and second; only the static method and the casts differ.
            case 1: {
                String name = (String) this.first;
                MaxError error = (MaxError) this.second;
                MaxAdListener listener = (MaxAdListener) this.target;
                l2_2.i(this.flag, listener, name, error);
                return;
            }
            case 2: {
                MaxNativeAdView view = (MaxNativeAdView) this.first;
                MaxAd ad = (MaxAd) this.second;
                MaxNativeAdListener listener = (MaxNativeAdListener) this.target;
                l2_2.J(this.flag, listener, view, ad);
                return;
            }
            case 3: {
                MaxAd ad1 = (MaxAd) this.first;
                MaxReward reward = (MaxReward) this.second;
                MaxAdListener listener = (MaxAdListener) this.target;
                l2_2.y(this.flag, listener, ad1, reward);
                return;
            }
            case 4: {
                String code = (String) this.first;
                MaxError errorObject = (MaxError) this.second;
                MaxNativeAdListener listener = (MaxNativeAdListener) this.target;
                l2_2.m(this.flag, listener, code, errorObject);
                return;
            }
            case 5: {
                MaxAd ad1 = (MaxAd) this.first;
                MaxAd ad2 = (MaxAd) this.second;
                MaxAdExpirationListener listener = (MaxAdExpirationListener) this.target;
                l2_2.v(this.flag, listener, ad1, ad2);
                return;
            }
            case 6: {
                MaxAd ad = (MaxAd) this.first;
                MaxError error = (MaxError) this.second;
                MaxAdListener listener = (MaxAdListener) this.target;
                l2_2.l(this.flag, listener, ad, error);
                return;
            }
            // Modes 7 and 9 pass the flag last, while mode 8 passes it second, after the target.
            case 7: {
                String eventName = (String) this.first;
                Map extraParameters = (Map) this.second;
                EventServiceImpl eventService = (EventServiceImpl) this.target;
                EventServiceImpl.a(eventService, eventName, extraParameters, this.flag);
                return;
            }
            case 8: {
                String authToken = (String) this.first;
                String domain = (String) this.second;
                com.ironsource.sdk.controller.v_2.r_2 controller = (com.ironsource.sdk.controller.v_2.r_2) this.target;
                com.ironsource.sdk.controller.v_2.r_2.c(controller, this.flag, authToken, domain);
                return;
            }
            case 9: {
                TpatRequest request = (TpatRequest) this.first;
                String value = (String) this.second;
                TpatSender sender = (TpatSender) this.target;
                TpatSender.a(sender, request, value, this.flag);
                return;
            }
            default: {
                // Any mode above 9 or below 0 lands here. The target must be an n5.c_2 whose field
                // b holds an n5.a_2, and b is read when run executes, not when the runnable is
                // built.
                n5.c_2 owner = (n5.c_2) this.target;
                L0_2 listener = (L0_2) this.first;
                String event = (String) this.second;
                // Log.isLoggable is checked first, so the debug line is written only when the tag
                // is enabled at DEBUG level; the call to d runs either way.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }
                n5.a_2 settings = (n5.a_2) owner.b;
                // Unlike the other branches, this one passes the flag last to an instance method,
                // with the L0_2 and the string from first and second.
                settings.d(listener, event, this.flag);
                return;
            }
        }
    }
}
