/*
 * Base class for pay channels that keeps their registered NFPayData indexed by product SKU for
 * lookup. A set of payId_sku keys rejects duplicate registrations.
 */
package app.billing;

import callback.PayCallback;

import com.nf.adapter.AdapterBase;
import com.nf.pay.NFPayData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class PayChannelBase extends AdapterBase {
   public HashMap payDataBySku;
   public HashMap payDataById;
   public PayCallback dataReporter;

   /**
    * Registers data under sku. For pay id 5 and sku coins the key is 5_coins, and registering that
    * pair again changes nothing. Several pay ids may share one sku list.
    */
   public final void registerPayData(String sku, NFPayData data) {
      if (this.payDataById == null) {
         this.payDataById = new HashMap<>();
      }

      if (this.payDataBySku == null) {
         this.payDataBySku = new HashMap<>();
      }

      String key = data.mPayId + "_" + sku;
      if (!this.payDataById.containsKey(key)) {
         this.payDataById.put(key, data);
         if (this.payDataBySku.containsKey(sku)) {
            List list = (List)this.payDataBySku.get(sku);
            if (list != null) {
               list.add(data);
            }
         } else {
            ArrayList list = new ArrayList<>();
            list.add(data);
            this.payDataBySku.put(sku, list);
         }
      }
   }

   /**
    * Returns the only entry for the SKU regardless of payId. With several entries it returns the
    * first whose mPayId equals payId, and null when the SKU is unknown or no id matches.
    */
   public final NFPayData findPayData(int payId, String productId) {
      List list = null;
      if (this.payDataBySku != null && this.payDataBySku.containsKey(productId)) {
         list = (List)this.payDataBySku.get(productId);
      }

      if (list != null) {
         if (list.size() == 1) {
            return (NFPayData)list.get(0);
         }

         for(int index = 0; index < list.size(); ++index) {
            NFPayData data = (NFPayData)list.get(index);
            if (data.mPayId == payId) {
               return data;
            }
         }
      }

      return null;
   }
}
