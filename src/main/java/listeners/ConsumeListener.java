package listeners;

import app.billing.GooglePayChannel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.nf.util.debug.NFDebug;

import utils.AnalyticsUtil;

/** The result of consuming a purchase: OK clears the saved pay id, as an acknowledgement does; a failure is reported. */
public final class ConsumeListener implements ConsumeResponseListener {
    public final GooglePayChannel owner;
    public final String purchaseToken;

    public ConsumeListener(GooglePayChannel owner, String purchaseToken) {
        this.owner = owner;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String token) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            AnalyticsUtil.saveInt(0, "NF_pay_id");
            NFDebug.LogD("nf_google_pay", "Consumed:", token);
        } else {
            owner.reportPayFailure(result, 4);
        }
    }
}
