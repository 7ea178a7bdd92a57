package purchases;

import com.android.billingclient.api.Purchase;

public final class PurchaseHelper {
    /** The product of a purchase (its first product id). */
    public static String getProductId(Purchase purchase) {
        return purchase.getProducts().get(0);
    }
}
