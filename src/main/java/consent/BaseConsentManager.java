package consent;

import android.app.Activity;

import callback.ConsentCallback;
import com.nf.adapter.AdapterBase;

/**
 * The consent adapter ("nf_google_cmp"). consentDetermined: a consent status is on record;
 * adsAllowed: ads may be requested; infoLoaded: the consent info is loaded, so the form may show.
 */
public abstract class BaseConsentManager extends AdapterBase {
    public boolean consentDetermined;
    public boolean adsAllowed;
    public boolean infoLoaded;

    public abstract void loadConsent(Activity activity, int mode, ConsentCallback callback);
}
