package callbacks;

import com.nf.util.debug.NFDebug;

/**
 * The callbacks that the SDK start-up hands out: kind 4 Singular link resolved, 5 attribution
 * received, 6 remote config (RemoteConfigBase.sharedInstance), 7 pay results.
 */
public final class NFCallback implements callback.PayCallback {
    public final int kind;

    public NFCallback(int kind) {
        this.kind = kind;
    }

    public void onLinkResolved() {
        NFDebug.LogD("nf_singular", "link resolved, callback ", String.valueOf(kind));
    }

    public void onAttributed() {
        NFDebug.LogD("nf_singular", "attribution received, callback ", String.valueOf(kind));
    }
}
