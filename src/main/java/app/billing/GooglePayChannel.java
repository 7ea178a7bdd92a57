/*
 * Connects the app to Google Play Billing and turns purchase updates into pay results for the
 * Unity side. initActivity builds the shared pay configuration once from the Pay remote config
 * entry and registers each SKU with the available pay channels. It then calls connect, which
 * lazily creates the BillingClient and starts connecting. handlePurchases matches each delivered
 * purchase to that configuration and checks it against the local order database and an order id
 * pattern. It then reports the purchase to analytics and revenue adapters, sends it to Unity as
 * JSON, and consumes or acknowledges it. currentPayId, currentSku and currentOrderId hold the
 * purchase in progress and are read by the failure reporters.
 */
package app.billing;

import utils.AnalyticsUtil;
import helpers.BundlePool;
import utils.StringCheck;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.fastjson2.A_2;
import com.alibaba.fastjson2.B_2;
import com.alibaba.fastjson2.h_2;
import com.alibaba.fastjson2.v_2;
import com.alibaba.fastjson2.w_2;
import com.alibaba.fastjson2.x_2;
import com.alibaba.fastjson2.y_2;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2;
import com.nf.pay.NFPayData;
import com.nf.pay.NFPayList;
import com.nf.util.NFBundle;
import com.nf.util.debug.NFDebug;
import com.unity3d.player.UnityPlayer;

import io.bidmachine.media3.exoplayer.hls.CallbackDispatchRunnable;

import tasks.OrderSaveTask;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import text.TextUtil;

import org.json.JSONObject;

import app.support.ServiceLocator;

import analytics.DataTowerReporter;
import d6.AdRevenueTracker;
import purchases.PurchaseHelper;
import constants.AnalyticsKeys;
import unity.UnityBridge;
import listeners.ConsumeListener;
import nf.firebase.FirebaseAnalyticsLogger;
import app.db.DataHelper;
import app.db.KindCallable;

public final class GooglePayChannel extends PayChannelBase {
   public static GooglePayChannel instance;
   public BillingClient billingClient;
   /**
    * Stops startConnectionWithRetry from starting a second connection while one is pending;
    * initActivity resets it to false before calling connect.
    */
   public boolean connecting;
   public List purchases;
   /**
    * Always true, so handlePurchases acknowledges any inapp or subs purchase that it does not
    * consume and that is not yet acknowledged.
    */
   public final boolean autoAcknowledge = true;
   public final HashMap params = new HashMap<>();
   /**
    * Read by reportPayFailure for the fail event and cleared to empty by reportBillingError.
    */
   public String currentSku = "";
   /**
    * Zero means no pay id is known yet; getPayId then loads it from the preferences key NF_pay_id.
    */
   public int currentPayId = 0;
   /**
    * Added to the failure event only when non-null; reportBillingError resets it to null.
    */
   public String currentOrderId = null;
   public boolean initialized = false;
   public int connectAttempts = 0;
   public final int maxConnectRetry = 6;

   public GooglePayChannel() {
      super();
      this.logVersionName("nf_google_pay", "com.nf.pay.BuildConfig");
   }

   /**
    * Sends an acknowledgement for one purchase token, and the result arrives at a new
    * BillingPurchaseListener. Does nothing while no BillingClient exists.
    */
   public final void acknowledgePurchase(String purchaseToken) {
      if (this.billingClient == null) {
         return;
      }

      AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder()
         .setPurchaseToken(purchaseToken)
         .build();
      this.billingClient.acknowledgePurchase(ackParams, new BillingPurchaseListener(this));
   }

   /**
    * Creates the BillingClient once an activity is available, with a purchase listener and pending
    * one-time purchases enabled, then starts connecting. Later calls reuse the existing client.
    */
   public final void connect() {
      NFDebug.LogD("nf_google_pay", "Create connection");
      if (this.billingClient == null && this.getActivity() != null) {
         this.billingClient = BillingClient.newBuilder(this.getActivity())
            .setListener(new BillingPurchaseListener(this))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build();
      }

      this.startConnectionWithRetry();
   }

   /**
    * Logs a failed billing step. When the nf_datatower adapter is present, it also reports an
    * iap_purchase_fail event with the current SKU, the order id if set, and the response code. tag
    * names the failing step; reportBillingError passes 2.
    */
   public final void reportPayFailure(BillingResult result, int tag) {
      if (result != null) {
         int responseCode = result.getResponseCode();
         NFDebug.LogD(
            "nf_google_pay",
               "Pay operation failed: tag=",
               TextUtil.tagToString(tag),
               ",responseCode=",
               NFDebug.LogStr(responseCode),
               "msg:",
               result.getDebugMessage()
         );
      } else {
         // Without a result the log shows response code 0, while the event below uses -1000.
         NFDebug.LogD(
            "nf_google_pay",
            "Pay operation failed: tag=", TextUtil.tagToString(tag), ",responseCode=", NFDebug.LogStr(0), "msg:null"
         );
      }

      DataTowerReporter reporter = (DataTowerReporter)ServiceLocator.getAdapterManager().getAdapter("nf_datatower");
      if (reporter != null) {
         try {
            JSONObject event = new JSONObject();
            event.put(AnalyticsKeys.IAP_SKU, this.currentSku);
            String orderId = this.currentOrderId;
            if (orderId != null) {
               event.put(AnalyticsKeys.IAP_ORDER_ID, orderId);
            }

            if (result != null) {
               event.put("value", result.getResponseCode());
            } else {
               event.put("value", -1000);
            }

            reporter.report("iap_purchase_fail", event);
         } catch (Exception e) {
            NFDebug.LogE("nf_google_pay", e);
         }
      }
   }

   /**
    * Processes each purchase from an update or query. Every purchase gets a fresh NFPayData copied
    * from its configured entry, with mStatus 1 for a valid completed purchase and 2 otherwise. The
    * result goes to Unity, and purchased items are then consumed or acknowledged.
    */
   public final void handlePurchases(List purchaseList) {
      // With exactly one purchase the result is sent to Unity inside the loop; with more, the
      // results are gathered into payList instead.
      int size = purchaseList.size();
      NFPayList payList = null;
      for (Purchase purchase : (List<Purchase>) purchaseList) {
         String productId = PurchaseHelper.getProductId(purchase);
         // Matches by product id first; the pay id only chooses among several entries that share
         // that SKU.
         NFPayData configData = this.findPayData(this.getPayId(), productId);
         NFPayData payData = NFPayData.creato(configData);
         // Without a configured entry, the copy still needs the pay id of the purchase in
         // progress.
         if (configData == null) {
            payData.mPayId = this.getPayId();
         }

         payData.mPayPlatform = 0;
         payData.mQuantity = purchase.getQuantity();
         payData.mOrderId = purchase.getOrderId();
         payData.mToken = purchase.getPurchaseToken();
         // State 1 is Purchase.PurchaseState.PURCHASED. Any other state, pending included, ends as
         // failure status 2 below.
         if (purchase.getPurchaseState() == 1) {
            payData.mStatus = 1;
            payData.mPurchaseTime = purchase.getPurchaseTime();
            String orderId = payData.mOrderId;
            // A non-null id without the GPA. prefix fails here at once; a null id passes here but
            // fails the empty check further down.
            if (orderId != null && !orderId.startsWith("GPA.")) {
               payData.mStatus = 2;
               NFDebug.LogE(
                  "nf_google_pay", new Exception("Pay failed, OrderId is error, mOrderId=" + payData.mOrderId)
               );
            }

            // An order id is valid only if it was not seen before and has the Google Play format
            String checkedOrderId = payData.mOrderId;
            boolean matches;
            if (!StringCheck.isEmpty(checkedOrderId)) {
               DataHelper dbManager = ServiceLocator.getDbManager();
               // Blocks until the database task answers. A true answer means the order is already
               // recorded, and the purchase fails.
               if (!(Boolean) dbManager.submitAndAwait(new KindCallable(dbManager, checkedOrderId, 1))) {
                  // For example, GPA.1234-5678-9012-34567 matches, with or without a suffix such
                  // as ..12, while GPA.1234-5678-34567 lacks a group and does not.
                  matches = Pattern.compile("^GPA\\.(\\d{4}-){3}\\d{5}(\\.\\.(0|[1-9]\\d?|3[0-6]))?$")
                     .matcher(checkedOrderId)
                     .matches();
               } else {
                  NFDebug.LogD("nf_google_pay", "check has order");
                  matches = false;
               }
            } else {
               matches = false;
            }

            if (!matches) {
               payData.mStatus = 2;
               NFDebug.LogE(
                  "nf_google_pay", new Exception("Pay failed, Check orderId is error , mOrderId=" + payData.mOrderId)
               );
            }

            if ((DataTowerReporter)ServiceLocator.getAdapterManager().getAdapter("nf_datatower") != null) {
               HashMap eventValues = new HashMap<>();
               int numValue = payData.mStatus == 2 ? 1 : 0;
               if (ServiceLocator.getConfigRegistry().filterTrack) {
                  numValue = 2;
               }

               eventValues.put("source", "google_pay");
               eventValues.put("num_value", numValue);
               eventValues.put("str_desc", payData.mDescription);
            }

            // Only a purchase that passed every check is recorded and reported as revenue, and
            // only while the filterTrack config flag is off.
            if (payData.mStatus == 1) {
               if (!ServiceLocator.getConfigRegistry().filterTrack) {
                  DataHelper dbManager = ServiceLocator.getDbManager();
                  String savedOrderId = payData.mOrderId;
                  String payIdText = "" + payData.mPayId;
                  String savedProductId = payData.mProductId;
                  // Queues the order save on the database's primary executor without waiting for
                  // it to finish.
                  OrderSaveTask saveTask = new OrderSaveTask(1, savedOrderId, dbManager, payIdText, savedProductId);
                  CallbackDispatchRunnable saveRunnable = new CallbackDispatchRunnable(saveTask, 19);
                  ((ExecutorService)dbManager.primary).execute(saveRunnable);
                  AdRevenueTracker singularTracker = (AdRevenueTracker)ServiceLocator.getAdapterManager().getAdapter("nf_singular");
                  // Converts micros to currency units: 1990000 micros gives 1.99.
                  double amount = payData.mPriceAmountMicros / 1e6;
                  if (singularTracker != null) {
                     // The nf_singular tracker receives the Play Purchase, while the nf_appsflyer
                     // tracker below receives the NFPayData.
                     singularTracker.trackRevenue(payData.mPriceCurrencyCode, amount, purchase);
                  }

                  AdRevenueTracker appsflyerTracker =
                     (AdRevenueTracker)ServiceLocator.getAdapterManager().getAdapter("nf_appsflyer");
                  if (appsflyerTracker != null) {
                     appsflyerTracker.trackRevenue(payData.mPriceCurrencyCode, amount, payData);
                  }

                  ServiceLocator.getLogManager().getClass();
                  NFBundle bundle = NFBundle.obtain(AnalyticsKeys.PRODUCT_ID, productId);
                  if (ServiceLocator.getAnalytics() != null) {
                     FirebaseAnalyticsLogger eventLogger =
                        (FirebaseAnalyticsLogger)ServiceLocator.getAnalytics();
                     eventLogger.logEvent(bundle.toBundle(), "purchase_success_times");
                  }

                  bundle.recycle();
               } else {
                  NFDebug.LogW("nf_google_pay", "filter_track revenue data to singular or Appsflyer");
               }
            }

            NFDebug.LogD("nf_google_pay", "Pay Success:", productId);
            // mConsume depends only on the configured type, so it is set for purchased items
            // whatever mStatus the checks left.
            payData.mConsume = payData.mType == 1;
         } else {
            NFDebug.LogD("nf_google_pay", "Pay Failed2");
            payData.mStatus = 2;
         }

         // Results reach Unity only while a dataReporter is attached; otherwise nothing is sent or
         // gathered.
         if (this.dataReporter != null) {
            if (size == 1) {
               w_2[] features = new w_2[0];
               String json = com.alibaba.fastjson2.a_2.e(payData, features);
               UnityPlayer.UnitySendMessage(UnityBridge.objectName, AnalyticsKeys.ON_PAY_RESULT, json);
            } else {
               if (payList == null) {
                  payList = new NFPayList();
               }

               payList.addData(payData);
            }
         }

         // From here the code only settles the purchase with Play: purchased items are consumed or
         // acknowledged, and pending ones are just logged.
         boolean needConsume = payData.mConsume;
         if (purchase.getPurchaseState() == 1) {
            String purchasedId = PurchaseHelper.getProductId(purchase);
            NFPayData matchedData = this.findPayData(this.getPayId(), purchasedId);
            String productType;
            // The SKU's configured mPayType picks the product type: 1 means inapp and anything
            // else means subs. An unmatched SKU leaves the type null, so the purchase is neither
            // consumed nor acknowledged.
            if (matchedData != null && matchedData.mProductId.equals(purchasedId)) {
               if (matchedData.mPayType == 1) {
                  productType = "inapp";
               } else {
                  productType = "subs";
               }
            } else {
               productType = null;
            }

            boolean isInApp = "inapp".equals(productType);
            boolean autoAck = this.autoAcknowledge;
            if (isInApp) {
               // Consumable inapp items are consumed, which on Play also acknowledges them; the
               // ConsumeListener receives the token.
               if (needConsume) {
                  String purchaseToken = purchase.getPurchaseToken();
                  // With no client the purchase is skipped without being consumed.
                  if (this.billingClient == null) {
                     continue;
                  }

                  ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                  this.billingClient.consumeAsync(consumeParams, new ConsumeListener(this, purchaseToken));
                  continue;
               }

               // Non-consumable inapp items are acknowledged once; items already acknowledged are
               // left alone.
               if (autoAck && !purchase.isAcknowledged()) {
                  this.acknowledgePurchase(purchase.getPurchaseToken());
               }
               continue;
            }

            if ("subs".equals(productType) && autoAck && !purchase.isAcknowledged()) {
               this.acknowledgePurchase(purchase.getPurchaseToken());
            }
            continue;
         }

         // State 2 is PENDING and is only logged.
         if (purchase.getPurchaseState() == 2) {
            NFDebug.LogD("nf_google_pay", "Pending orders:", PurchaseHelper.getProductId(purchase));
         }
      }
   }

   /**
    * Handles a failed purchase flow. It reports the failure with tag 2, clears the in-progress SKU
    * and order id, and sends Unity an NFPayData built from the configured entry for currentPayId.
    * Response code 7, ITEM_ALREADY_OWNED, gets status 100 instead of 2.
    */
   public final void reportBillingError(BillingResult result) {
      this.reportPayFailure(result, 2);
      int payId = this.currentPayId;
      HashMap payDataMap = (HashMap)ServiceLocator.payConfig().zone;
      // A missing zone map or an unknown pay id passes null to creato.
      NFPayData payData = NFPayData.creato(payDataMap != null ? (NFPayData)payDataMap.get(Integer.valueOf(payId)) : null);
      this.currentSku = "";
      this.currentOrderId = null;
      if (result != null && result.getResponseCode() == 7) {
         payData.mStatus = 100;
      } else {
         payData.mStatus = 2;
      }

      if (this.dataReporter != null) {
         w_2[] features = new w_2[0];
         String json = com.alibaba.fastjson2.a_2.e(payData, features);
         UnityPlayer.UnitySendMessage(UnityBridge.objectName, AnalyticsKeys.ON_PAY_RESULT, json);
      }
   }

   /**
    * Returns the cached pay id, loading it from the preferences key NF_pay_id while the cache is
    * 0. A stored 0 or missing preferences leave it at 0, so the read repeats on every call.
    */
   public final int getPayId() {
      if (this.currentPayId == 0) {
         SharedPreferences preferences = AnalyticsUtil.getPreferences();
         this.currentPayId = preferences != null ? preferences.getInt("NF_pay_id", 0) : 0;
      }

      return this.currentPayId;
   }

   /**
    * Builds the shared pay configuration once, then resets connecting and calls connect.
    * payConfig.enabled marks the configuration as built and is set before parsing, so a failure
    * partway leaves it set and later calls skip the rebuild. Any throwable, such as a
    * NumberFormatException from a non-numeric key, is rethrown unchanged through sneakyThrow.
    */
   @Override
   public final void initActivity() {
      try {
         TimestampFormatter payConfig = ServiceLocator.payConfig();
         if (!payConfig.enabled) {
            payConfig.enabled = true;
            if ((HashMap)payConfig.zone == null) {
               payConfig.zone = new HashMap<>();
            }

            ((HashMap)payConfig.zone).clear();
            // The main store channel is nf_google_pay, or nf_ru_store_pay when that adapter is
            // absent.
            PayChannelBase mainChannel = (PayChannelBase)ServiceLocator.getAdapterManager().getAdapter("nf_google_pay");
            if (mainChannel == null) {
               mainChannel = (PayChannelBase)ServiceLocator.getAdapterManager().getAdapter("nf_ru_store_pay");
            }

            PayChannelBase xsollaChannel = (PayChannelBase)ServiceLocator.getAdapterManager().getAdapter("nf_xsolla_pay");
            if (ServiceLocator.getConfigManager().getConfig() != null) {
               payConfig.source = ServiceLocator.getConfigManager().getConfig().k("Pay");
            } else {
               NFDebug.LogE("nf_more_pay", "pay config is null");
            }

            AbstractMap payConfigJson = (h_2)payConfig.source;
            if (payConfigJson != null) {
               // Each key of the Pay object is a pay id, and its value describes one SKU.
               for (String key : (Set<String>)payConfigJson.keySet()) {
                  h_2 skuConfig = ((h_2)payConfig.source).k(key);
                  // Debug builds log each SKU entry as JSON. The writer is closed on both paths,
                  // and a close error is attached to the original as suppressed.
                  if (NFDebug.IsDebug()) {
                     w_2[] features = new w_2[0];
                     v_2 writerContext = new v_2(com.alibaba.fastjson2.g_2.r, features);
                     y_2 writer;
                     if ((writerContext.b & 0x20000000L) != 0L) {
                        writer = new B_2(writerContext);
                     } else {
                        writer = new A_2(writerContext);
                     }

                     String skuJson;
                     try {
                        writer.l = skuConfig;
                        writer.n = x_2.g;
                        writer.x0(skuConfig);
                        skuJson = writer.toString();
                     } catch (Throwable e) {
                        try {
                           writer.close();
                        } catch (Throwable closeError) {
                           e.addSuppressed(closeError);
                        }
                        throw e;
                     }
                     writer.close();
                     NFDebug.LogD("nf_more_pay", "SKU configuration : ", skuJson);
                  }

                  NFPayData data = new NFPayData();
                  data.mPayId = Integer.parseInt(key);
                  data.mType = skuConfig.g("Type");
                  data.mDescription = skuConfig.m("Description");
                  int type = data.mType;
                  // Types 1 and 3 map to mPayType 1, which handlePurchases treats as inapp; every
                  // other type maps to 2, subs. For example, Type 3 gives 1 and Type 2 gives 2.
                  data.mPayType = type != 1 && type != 3 ? 2 : 1;
                  data.mProductId = skuConfig.m("Value");
                  String productId2 = skuConfig.m("ProductId2");
                  // With both channels, ProductId2 is kept in mProductData; with only the xsolla
                  // channel, it replaces Value as the product id; otherwise it is not used here.
                  if (mainChannel != null && xsollaChannel != null) {
                     ProductData productData = new ProductData(0);
                     data.mProductData = productData;
                     productData.productId = productId2;
                  } else if (mainChannel == null && xsollaChannel != null) {
                     data.mProductId = productId2;
                  }

                  ((HashMap)payConfig.zone).put(data.mPayId, data);
                  if (mainChannel != null) {
                     mainChannel.registerPayData(data.mProductId, data);
                  }

                  // The xsolla channel is registered under ProductId2 only when that value is
                  // non-empty.
                  if (xsollaChannel != null && !StringCheck.isEmpty(productId2)) {
                     xsollaChannel.registerPayData(productId2, data);
                  }
               }
            } else {
               NFDebug.LogE("nf_more_pay", "Pay config Parse error!");
            }
         }

         // Cleared so startConnectionWithRetry may start a new connection even if an earlier
         // attempt left the flag set.
         this.connecting = false;
         this.connect();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Queries owned purchases of the given product type, and the results go to a callback that
    * carries the type. If the client is not ready it only starts connecting; the query is not
    * queued, so the caller must ask again.
    */
   public final void queryPurchases(String productType) {
      BillingClient client = this.billingClient;
      if (client == null) {
         return;
      }

      if (!client.isReady()) {
         this.startConnectionWithRetry();
      } else {
         this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            new io.bidmachine.media3.exoplayer.analytics.h_2(17, this, productType));
      }
   }

   /**
    * Starts a connection unless the client is ready or connecting is already set, setting the flag
    * first. A null billingClient makes isReady throw NullPointerException, which is only logged.
    */
   public final void startConnectionWithRetry() {
      try {
         if (!this.billingClient.isReady() && !this.connecting) {
            NFDebug.LogD("nf_google_pay", "BillingClient: Start connection...");
            this.connecting = true;
            this.billingClient.startConnection(new r_2(this, 22));
         }
      } catch (Exception e) {
         NFDebug.LogE("nf_google_pay", e);
      }
   }

   /**
    * Handles a message only when it carries a data bundle: 6603 sets the app delegate's statusFlag
    * and 6602 reconnects to billing. A message without a bundle is ignored whatever its code.
    */
   @Override
   public final void myHandleMessage(Message message) {
      Bundle data = message.getData();
      if (data != null) {
         int what = message.what;
         if (what == 6603) {
            NFDebug.LogD("nf_google_pay", "After receiving the delay setting, you can play and switch to background interstitial screen.");
            ServiceLocator.getAppDelegate().statusFlag = true;
         } else if (what == 6602) {
            this.connect();
         }

         // Return the bundle to the shared pool, which keeps at most 5 of them
         data.clear();
         Stack pool = BundlePool.pool;
         // The pool is shared, so the size check and the push happen together under its lock.
         synchronized (pool) {
            if (pool.size() < 5) {
               pool.push(data);
            }
         }
      }
   }

   /**
    * Ends the billing connection and drops the client only when it is ready; a client that is not
    * ready is kept.
    */
   @Override
   public final void onDestroy() {
      BillingClient client = this.billingClient;
      if (client != null && client.isReady()) {
         this.billingClient.endConnection();
         this.billingClient = null;
      }

      super.onDestroy();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
