/*
 * Routes Play Billing callbacks to the owning GooglePayChannel. Successful and already-owned
 * purchases go to handlePurchases, other update outcomes go to reportBillingError, and a failed
 * acknowledgement goes to reportPayFailure with code 5. The first purchase update after the
 * channel's initialized flag is set clears that flag and posts message 6603 to the handler host.
 * The only state shared with the channel is that flag.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.nf.util.debug.NFDebug;

import utils.AnalyticsUtil;
import app.support.ServiceLocator;

import java.util.List;

/** Receives purchase update and acknowledgement callbacks from Play Billing. */
public final class BillingPurchaseListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
  public final GooglePayChannel owner;

  public BillingPurchaseListener(GooglePayChannel owner) {
    this.owner = owner;
  }

  @Override
  public void onAcknowledgePurchaseResponse(BillingResult result) {
    GooglePayChannel self = owner;
    int responseCode = result.getResponseCode();
    if (responseCode == BillingClient.BillingResponseCode.OK) {
      // A successful acknowledgement stores 0 under "NF_pay_id" in AnalyticsUtil.
      AnalyticsUtil.saveInt(0, "NF_pay_id");
      NFDebug.LogD("nf_google_pay", "Confirmation of successful purchase of the item.");
    } else {
      self.reportPayFailure(result, 5);
    }
  }

  @Override
  public void onPurchasesUpdated(BillingResult responseCode, List orderList) {
    GooglePayChannel self = owner;
    // This runs once per setting of the flag, because it clears the flag before any result is
    // checked, even when the result turns out to be null.
    if (self.initialized) {
      NFDebug.LogD("nf_google_pay", "Delay setting can play and switch background interstitial screen");
      self.initialized = false;
      ServiceLocator.getHandlerHost().sendMessage(6603, 1000L);
    }
    // A null result is only logged, so the channel gets no success or error report for this
    // update.
    if (responseCode == null) {
      NFDebug.LogE("nf_google_pay", "doPurchasesUpdated: null BillingResult");
      return;
    }
    int responseCodeInt = responseCode.getResponseCode();
    if (NFDebug.IsDebug()) {
      String debugMessage = responseCode.getDebugMessage();
      NFDebug.LogD("nf_google_pay", "doPurchasesUpdated responseCode:", responseCodeInt + ", debugMessage:", debugMessage);
    }

    // The codes are BillingResponseCode values: 0 OK, 1 USER_CANCELED, 5 DEVELOPER_ERROR and 7
    // ITEM_ALREADY_OWNED. Codes 1 and 5 only add a log line before the same error report as any
    // other code except 7.
    if (responseCodeInt != 0) {
      if (responseCodeInt == 1) {
        NFDebug.LogD("nf_google_pay", "doPurchasesUpdated: User canceled the purchase/User canceled");
        self.reportBillingError(responseCode);
      } else if (responseCodeInt == 5) {
        NFDebug.LogW("nf_google_pay", "doPurchasesUpdated: Developer error Configuration not recognized. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with the release key.");
        self.reportBillingError(responseCode);
      } else if (responseCodeInt != 7) {
        self.reportBillingError(responseCode);
      } else {
        NFDebug.LogW("nf_google_pay", "doPurchasesUpdated: The user already owns this item/User already owns this product");
        // An already-owned result with purchases in the list is processed like a success. A null
        // or empty list is reported as an error instead.
        if (orderList != null && !orderList.isEmpty()) {
          self.handlePurchases(orderList);
        } else {
          self.reportBillingError(responseCode);
        }
      }
    } else if (orderList != null) {
      self.handlePurchases(orderList);
    } else {
      NFDebug.LogD("nf_google_pay", "doPurchasesUpdated: null purchase list");
      self.reportBillingError(responseCode);
    }
  }
}
