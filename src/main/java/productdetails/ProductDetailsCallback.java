/*
 * Listener for a product-details query that copies each product's formatted price, micros amount
 * and currency code onto the pay data entries the owning channel keeps under that product id. The
 * payType given at construction decides where the price is read. Products with no usable offer, or
 * with no entry in the owner's map, are skipped.
 */
package productdetails;

import app.billing.GooglePayChannel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.nf.pay.NFPayData;
import com.nf.util.debug.NFDebug;

import java.util.List;

/** Fills the queried prices into the pay table (every NFPayData of each product). */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final GooglePayChannel owner;
    public final String productType;
    public final int payType;

    public ProductDetailsCallback(GooglePayChannel owner, String productType, int payType) {
        this.owner = owner;
        this.productType = productType;
        this.payType = payType;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        // A failed code or a null list logs the product type and the debug message and leaves all
        // prices unchanged.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            NFDebug.LogD("nf_google_pay", "Product details query failed (", productType, "): ", result.getDebugMessage());
            return;
        }
        for (ProductDetails details : list) {
            String price;
            long micros;
            String currency;
            // Only payType 1 reads the one-time offer; every other value reads the subscription
            // offers.
            if (payType == 1) {
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                if (offer == null) {
                    continue;
                }
                price = offer.getFormattedPrice();
                // Micros are millionths of the currency unit, e.g. 990000 for 0.99.
                micros = offer.getPriceAmountMicros();
                currency = offer.getPriceCurrencyCode();
            } else {
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers == null || offers.isEmpty()) {
                    continue;
                }
                // The price comes from the first offer's first pricing phase, so if that phase is
                // a trial, the trial price is what gets stored.
                ProductDetails.PricingPhase phase = offers.get(0).getPricingPhases().getPricingPhaseList().get(0);
                price = phase.getFormattedPrice();
                micros = phase.getPriceAmountMicros();
                currency = phase.getPriceCurrencyCode();
            }
            // A null map is treated the same as a product that has no entry.
            List datas = owner.payDataBySku == null ? null : (List) owner.payDataBySku.get(details.getProductId());
            if (datas == null) {
                continue;
            }
            // Every entry under the same product id gets the same values, so several pay items can
            // share one store product.
            for (Object item : datas) {
                NFPayData data = (NFPayData) item;
                data.mPrice = price;
                data.mPriceAmountMicros = micros;
                data.mPriceCurrencyCode = currency;
            }
            NFDebug.LogD("nf_google_pay", "Product price:", details.getProductId(), price);
        }
    }
}
