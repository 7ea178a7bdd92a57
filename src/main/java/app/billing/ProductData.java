package app.billing;

import json.JsonField;

public final class ProductData {
   @JsonField(
      name = "mProductId"
   )
   public String productId;
   @JsonField(
      name = "mPrice"
   )
   public String price;
   @JsonField(
      name = "mPriceAmountMicros"
   )
   public long priceAmountMicros;
   @JsonField(
      name = "mPriceCurrencyCode"
   )
   public String priceCurrencyCode;

   public ProductData() {
   }

   public ProductData(int unused) {
   }
}
