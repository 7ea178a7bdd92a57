/*
 * Store-side product details attached to NFPayData and serialized under m-prefixed JSON names.
 * initActivity fills only productId, from ProductId2.
 */
package app.billing;

import com.alibaba.fastjson2.annotation.JSONField;

public final class ProductData {
   @JSONField(
      name = "mProductId"
   )
   public String productId;
   @JSONField(
      name = "mPrice"
   )
   public String price;
   @JSONField(
      name = "mPriceAmountMicros"
   )
   public long priceAmountMicros;
   @JSONField(
      name = "mPriceCurrencyCode"
   )
   public String priceCurrencyCode;

   public ProductData() {
   }

   public ProductData(int unused) {
   }
}
