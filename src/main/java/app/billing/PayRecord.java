package app.billing;

import json.JsonField;

public final class PayRecord {
   @JsonField(
      name = "mPayId"
   )
   public int payId;
   @JsonField(
      name = "mPayPlatform"
   )
   public int payPlatform;
   @JsonField(
      name = "mServiceOrder"
   )
   public String serviceOrder;
   public int state;

   public PayRecord() {
   }

   public PayRecord(int unused) {
   }
}
