/*
 * For kind 22, run prepares a GooglePayChannel for a purchase and sends an async product-details
 * query with this object as its listener; the reply then builds and launches the billing flow from
 * the channel's activity. Any other kind only logs the stored value. A kind-22 run reads the
 * channel's billingClient and the record's pay id, so both must be in place first.
 */
package io.appmetrica.analytics.impl;

import app.billing.GooglePayChannel;
import app.billing.PayRecord;
import app.support.ServiceLocator;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.nf.pay.NFPayData;
import com.nf.util.debug.NFDebug;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Work merged by kind. (workers, network): keeps the attributed network. Kind 22 (channel, productId,
 * record): launches a purchase: queries the product's details, then starts the billing flow; a failed
 * query or launch is reported through reportBillingError.
 */
public final class No implements Runnable, ProductDetailsResponseListener {
    private final Object target;
    private final String value;
    private final PayRecord record;
    private final int kind;

    /**
     * This form sets kind 0 and no record, so run only logs.
     */
    public No(Object target, String value) {
        this(target, value, null, 0);
    }

    public No(Object target, String value, PayRecord record, int kind) {
        this.target = target;
        this.value = value;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 22 just logs the value.
        if (kind != 22) {
            NFDebug.LogD("nf_singular", "network ", value);
            return;
        }
        GooglePayChannel channel = (GooglePayChannel) target;
        // Without a billing client the error is reported with a null result and no channel state
        // is changed.
        if (channel.billingClient == null) {
            channel.reportBillingError(null);
            return;
        }
        // The pay config zone is looked up by the record's pay id; the result may be null.
        NFPayData data = (NFPayData) ((HashMap) ServiceLocator.payConfig().zone).get(record.payId);
        // The channel's SKU and flags are set before the query is sent, so they stay set even if
        // the query later fails.
        channel.currentSku = value;
        channel.initialized = true;
        ServiceLocator.getAppDelegate().statusFlag = false;
        // A pay config entry with mPayType 2 queries the product as a subscription; a missing
        // entry or any other type queries it as a one-time product.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(value).setProductType(data != null && data.mPayType == 2 ? "subs" : "inapp").build()))
                .build();
        channel.billingClient.queryProductDetailsAsync(params, this);
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        GooglePayChannel channel = (GooglePayChannel) target;
        // A non-zero response code, a null list and an empty list all count as product not found.
        if (result.getResponseCode() != 0 || list == null || list.isEmpty()) {
            NFDebug.LogD("nf_google_pay", "Product details not found:", value);
            channel.reportBillingError(result);
            return;
        }
        // Only the first returned product is used.
        ProductDetails details = list.get(0);
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // When offers exist, the first one's token is attached; a null or empty offer list leaves
        // the product without one.
        if (offers != null && !offers.isEmpty()) {
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams flow = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build()))
                .build();
        BillingResult launch = channel.billingClient.launchBillingFlow(channel.getActivity(), flow);
        // Only a non-zero launch code is reported here.
        if (launch.getResponseCode() != 0) {
            channel.reportBillingError(launch);
        }
    }
}
