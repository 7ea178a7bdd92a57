/*
 * Runs one of several unrelated deferred actions as a Runnable, chosen by the integer kind, with
 * owner as the object acted on and payload as its argument. Each branch casts owner and payload to
 * the types its kind needs, so a mismatched pair fails with ClassCastException when run, not when
 * built. The branches cover a Room flag insert, a billing product-details query, in-app update
 * checks, a forced high-priority transport upload that releases a CountDownLatch, applying a seek
 * map to a media period, and calls into AdView and FilePreferences.
 */
package app.dispatch4;

import transportruntime.TransportContext;
import transportruntime.TransportImpl;
import transportruntime.TransportRuntime;

import app.billing.GooglePayChannel;
import app.db.DataHelper;
import room.RoomDatabase;

import utils.AnalyticsUtil;

import extractor.SeekMap;
import extractor.UnseekableSeekMap;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.nf.google.GooglePlayCoreMgr;
import com.nf.pay.NFPayData;
import com.nf.room.AppDatabase;
import com.nf.util.debug.NFDebug;
import com.vungle.ads.internal.persistence.FilePreferences;

import crashreport.ReportQueue;

import persistence.DatabaseUtils;

import io.bidmachine.media3.exoplayer.analytics.h_2;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.PrivacySheetParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import constants.AnalyticsKeys;

import listeners.TaskListener;

import logging.LogTags;

import media.ProgressiveMediaPeriod;

import nf.firebase.RemoteConfigBase;

import productdetails.ProductDetailsCallback;

import flag.FlagDao;
import flag.FlagEntity;

import total.InsertCallback;

import transportapi.Priority;
import transportapi.Transport;

import update.InAppUpdater;

public final class DispatchTask implements Runnable {
  /**
   * Selects the branch in run; the values 0 to 6 each have their own case.
   */
  public final int kind;
  /**
   * Read only in run, and its required type depends on kind: for example, kind 2 needs a
   * ReportQueue owner with a CountDownLatch payload.
   */
  public final Object owner;
  public final Object payload;

  public DispatchTask(int kind, Object owner, Object payload) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      // Any kind not listed below, out-of-range values included, writes the payload as a
      // FlagEntity through the owner's pay DAO and blocks until the write is done.
      default: {
        // The DAO comes from the owner's secondary database, and that DAO's own database runs the
        // transaction.
        FlagDao dao = ((AppDatabase) ((DataHelper) this.owner).secondary).flagDao();
        InsertCallback task = new InsertCallback(dao, (FlagEntity) payload, 1);
        DatabaseUtils.performInTransaction((RoomDatabase) dao.database, false, true, task);
        break;
      }
      case 6: {
        GooglePayChannel payChannel = (GooglePayChannel) owner;
        // Without a billing client, only connect is called and no product query is made on this
        // run.
        if (payChannel.billingClient == null) {
          payChannel.connect();
        } else {
          String productType = (String) payload;
          // "subs" queries subscriptions (pay type 2), anything else consumables (pay type 1).
          int payType;
          if (productType.equals("subs")) {
            payType = 2;
          } else {
            payType = 1;
          }
          NFDebug.LogD("nf_google_pay", "Querying product type: ", productType);
          HashMap productConfigs = payChannel.payDataBySku;
          // A null or empty SKU map ends the query with a log message and no request.
          if (productConfigs != null && !productConfigs.isEmpty()) {
            ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) payChannel.payDataBySku.entrySet()) {
              // Only the first NFPayData in each SKU's list is checked, so each list needs at
              // least one entry. Example: for "subs", an entry with mPayType 2 and a non-null id
              // is queried, and one with mPayType 1 is skipped.
              NFPayData data = (NFPayData) ((List) entry.getValue()).get(0);
              if (data.mPayType == payType && data.mProductId != null) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(data.mProductId).setProductType(productType).build());
                NFDebug.LogD("nf_google_pay", "Product ID being queried:", data.mProductId);
              }
            }
            // No request is sent when nothing matched, and the log says which product type had no
            // configuration.
            if (!products.isEmpty()) {
              QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                  .setProductList(products).build();
              // The callback receives the channel and the product type and pay type of this query.
              payChannel.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(payChannel, productType, payType));
            } else if (payType == 1) {
              NFDebug.LogD("nf_google_pay",
                  "Unable to find consumption product configuration information.");
            } else {
              NFDebug.LogD("nf_google_pay",
                  "Subscription product configuration information not found.");
            }
          } else {
            NFDebug.LogD("nf_google_pay", "Product configuration information not found.");
          }
        }
        break;
      }
      // Both AdView cases need an AdView owner: kind 5 takes PrivacySheetParams and kind 4 a
      // BrokenCreativeEvent.
      case 5:   AdView.b((AdView) owner, (PrivacySheetParams) payload);                break;
      case 4:   AdView.j((AdView) owner, (BrokenCreativeEvent) payload);                break;
      case 3: {
        GooglePlayCoreMgr coreMgr = (GooglePlayCoreMgr) owner;
        String action = (String) payload;
        // An empty action runs the configured update check, UPDATE_FLEXIBLE takes the second
        // branch, and any other action does nothing.
        if (action.isEmpty()) {
          String updateKey = AnalyticsKeys.IN_APP_UPDATE;
          long updateMode = RemoteConfigBase.getAdInterval();
          NFDebug.LogD("nf_google_play_core", updateKey + "=" + updateMode);
          // Values 1, 2 and anything above 3 go on, while 0, negatives and 3 skip the check.
          // Example: 2 sets updateType 1 and bypasses the stored-flag test below, and 1 leaves
          // updateType 0.
          if (updateMode > 0L && updateMode != 3L) {
            // The updater is created once and reused on later runs.
            if (coreMgr.inAppUpdater == null) {
              coreMgr.inAppUpdater = new InAppUpdater();
            }
            InAppUpdater updater = coreMgr.inAppUpdater;
            Activity activity = coreMgr.getActivity();
            // updateType is reset on every run before it is chosen, so a value left from an
            // earlier run does not carry over.
            updater.updateType = 0;
            if (RemoteConfigBase.getAdInterval() == 2L) {
              updater.updateType = 1;
            }
            // For update type 0 a stored flag under the update key skips the check.
            if (updater.updateType == 0) {
              SharedPreferences preferences = AnalyticsUtil.getPreferences();
              if (preferences != null && preferences.getBoolean(updateKey, false)) {
                // This break leaves the whole switch, so no update info is requested.
                break;
              }
            }
            AppUpdateManager updateManager = AppUpdateManagerFactory.create(activity);
            // Update info is fetched asynchronously, and the updater, manager and activity are
            // handed to the success listener.
            updateManager.getAppUpdateInfo().addOnSuccessListener(new TaskListener(updater, updateManager, activity, 16));
          }
        } else if (action.equals(AnalyticsKeys.UPDATE_FLEXIBLE)) {
          if (coreMgr.inAppUpdater == null) {
            coreMgr.inAppUpdater = new InAppUpdater();
          }
          Activity activity = coreMgr.getActivity();
          AppUpdateManager updateManager = AppUpdateManagerFactory.create(activity);
          updateManager.getAppUpdateInfo().addOnSuccessListener(new h_2(16, updateManager, activity));
          NFDebug.LogD("nf_google_play_core", "updateFlexible");
        }
        break;
      }
      case 2: {
        ReportQueue reportQueue = (ReportQueue) owner;
        // Exceptions from the upload are swallowed, and the latch is counted down afterwards in
        // every case, so a thread waiting on it is released even when the upload fails.
        try {
          Transport transport = reportQueue.transport;
          Priority priority = Priority.HIGHEST;
          if (transport instanceof TransportImpl) {
            // The upload uses the impl's context with its priority set to HIGHEST.
            TransportContext context = ((TransportImpl) transport).transportContext.withPriority(priority);
            TransportRuntime.getInstance().uploader.upload(context, 1);
          } else {
            // Any other Transport type only gets a warning, written only when the tag is loggable
            // at WARN.
            String tag = LogTags.tagFor("ForcedSender");
            if (Log.isLoggable(tag, Log.WARN)) {
              Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
            }
          }
        } catch (Exception ignored) {
        }
        ((CountDownLatch) payload).countDown();
        break;
      }
      case 1: {
        ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) owner;
        IcyHeaders icyHeaders = mediaPeriod.icyHeaders;
        SeekMap seekMap = (SeekMap) payload;
        // -9223372036854775807L stands for an unknown duration.
        mediaPeriod.seekMap = icyHeaders == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
        // Duration, seekability and the live state are read from the payload map, even when an
        // unseekable map is stored in its place.
        mediaPeriod.durationUs = seekMap.getDurationUs();
        // Live means the stream length is not known and the map reports no duration, and then
        // dataType is 7; otherwise it is 1.
        mediaPeriod.isLive = !mediaPeriod.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
        mediaPeriod.dataType = mediaPeriod.isLive ? 7 : 1;
        mediaPeriod.listener.onSourceInfoRefreshed(mediaPeriod.durationUs, seekMap.isSeekable(), mediaPeriod.isLive);
        // Preparation finishes only once, so a later seek map only refreshes the source info.
        if (!mediaPeriod.prepared) {
          mediaPeriod.maybeFinishPrepare();
        }
        break;
      }
      // The owner must be a FilePreferences and the payload a string-keyed HashMap.
      case 0:   FilePreferences.a((FilePreferences) this.owner, (HashMap<String, Object>) this.payload);       break;
    }
  }
}
