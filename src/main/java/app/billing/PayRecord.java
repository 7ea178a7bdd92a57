/*
 * Pay request passed to TimestampFormatter.dispatchPay, with fields serialized under m-prefixed
 * JSON names.
 */
package app.billing;

import com.alibaba.fastjson2.annotation.JSONField;

public final class PayRecord {
   @JSONField(
      name = "mPayId"
   )
   public int payId;
   @JSONField(
      name = "mPayPlatform"
   )
   public int payPlatform;
   @JSONField(
      name = "mServiceOrder"
   )
   public String serviceOrder;
   public int state;

   public PayRecord() {
   }

   public PayRecord(int unused) {
   }
}
