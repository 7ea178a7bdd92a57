/*
 * Packs an integer kind and two untyped payloads so that one class can serve many callback roles:
 * media analytics events, track-candidate factories, ad rendering executables, expression value
 * lookup, tab binding, in-app review and app-update results, and purchase queries. The interface
 * method that gets called decides how c and d are cast, and several methods also branch on b. The
 * kind and payload types given to the constructor must therefore match the role the instance is
 * handed to, or a cast fails with ClassCastException when the callback runs. The purchase handler
 * reads and writes state on the billing channel it holds.
 */
package io.bidmachine.media3.exoplayer.analytics;

import collect.ItemCollection;
import collect.ItemList;
import collect.ItemListBuilder;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Point;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.nf.google.GooglePlayCoreMgr;
import com.nf.pay.NFPayData;
import com.nf.util.debug.NFDebug;
import com.unity3d.player.UnityPlayer;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.Executable;

import java.util.List;

import source.TrackGroupData;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewManager;
import listeners.CompletionLogger;
import app.billing.GooglePayChannel;
import constants.AnalyticsKeys;
import app.db.DataHelper;
import app.db.KindCallable;
import logging.LogChannel;
import logging.LogManager;
import mathutil.MathHelper;
import media.VideoFormat;
import listeners.ConsumeListener;
import flag.FlagEntity;
import purchases.PurchaseHelper;
import rating.ReviewRequester;
import app.support.ServiceLocator;
import trackinfo.SelectionParameters;
import trackinfo.TextTrackCandidate;
import trackinfo.TrackInfoFactory;
import trackinfo.VideoTrackCandidate;
import unity.UnityBridge;

public final class h_2 implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector$TrackInfo$Factory, Executable, StoredValueProvider, OnCompleteListener, OnSuccessListener, PurchasesResponseListener, TrackInfoFactory, TabTitlesLayoutView.OnScrollChangedListener {

    /**
     * Kind selector, read differently by each method: 18 selects video candidates in a(), 9
     * selects DefaultTrackSelector.a in create(), 11 and 12 select FullScreenAd routes in
     * execute(), and 0 to 7 select analytics routes in invoke(listener).
     */
    public final int b;
    /**
     * First payload, usually the object the call is forwarded to or the event time; its type
     * depends on the role.
     */
    public final Object c;
    /**
     * Second payload, usually the data passed along with c; for track factories it is either a
     * String or an int array indexed by renderer.
     */
    public final Object d;

    public h_2(int kind, Object to, Object from) {
        this.b = kind;
        this.c = to;
        this.d = from;
    }

    @Override
    public ItemCollection a(int rendererIndex, TrackGroupData trackGroup, int[] formatSupport) {
        // Any kind other than 18 builds one TextTrackCandidate per format, passing c as the
        // selection parameters and d as a String; an empty group yields an empty list.
        if (this.b != 18) {
            ItemListBuilder builder = ItemList.builder();
            for (int i2 = 0; i2 < trackGroup.length; i2++) {
                builder.add(new TextTrackCandidate(rendererIndex, trackGroup, i2, (SelectionParameters) this.c, formatSupport[i2], (String) this.d));
            }
            return builder.build();
        }
        SelectionParameters parameters = (SelectionParameters) this.c;
        // d holds one mixed-MIME-type support value per renderer, so rendererIndex must be within
        // that array.
        int mixedMimeTypeSupport = ((int[]) this.d)[rendererIndex];
        // Smallest pixel count among formats that cover at least 98% of the size fitted into the viewport
        int viewportWidth = parameters.viewportWidth;
        int viewportHeight;
        int maxPixelCount;
        // A size limit is computed only when both viewport dimensions are set; Integer.MAX_VALUE
        // in either one means no viewport, and the else branch leaves the limit unbounded.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
            maxPixelCount = Integer.MAX_VALUE;
            for (int j = 0; j < trackGroup.length; j++) {
                VideoFormat format = trackGroup.formats[j];
                int width = format.width;
                // Formats whose width or height is zero or negative are skipped, so they can never
                // set the limit.
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When the viewport may rotate and the format's landscape or portrait
                        // shape differs from the viewport's, the dimensions are swapped: a
                        // 1080x1920 viewport becomes 1920x1080 for a 1280x720 format.
                        if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitWidth = viewportWidth;
                            fitHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division: scaledWidth
                        // >= scaledHeight means width/height >= fitWidth/fitHeight, so the format
                        // fills the viewport width first and its fitted height is rounded up.
                        int scaledWidth = width * fitHeight;
                        int scaledHeight = height * fitWidth;
                        Point point;
                        // Example with a 1920x1080 viewport and a 1920x1080 format: both products
                        // are 2,073,600, so point = (1920, ceil(2,073,600 / 1920)) = (1920, 1080).
                        if (scaledWidth >= scaledHeight) {
                            point = new Point(fitWidth, MathHelper.ceilDivide(scaledHeight, width));
                        } else {
                            point = new Point(MathHelper.ceilDivide(scaledWidth, height), fitHeight);
                        }
                        int formatWidth = format.width;
                        int pixelCount = formatWidth * height;
                        // The 98% tolerance allows slightly smaller formats: with a point of
                        // (1920, 1080) the thresholds are 1881 and 1058. A 1920x1080 format passes
                        // and sets the limit to 2,073,600, while a 1280x720 format fails. The
                        // smallest passing pixel count wins.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixelCount) {
                            maxPixelCount = pixelCount;
                        }
                    }
                }
            }
        } else {
            // Without a viewport the limit stays Integer.MAX_VALUE, which marks every candidate
            // below as within bounds.
            maxPixelCount = Integer.MAX_VALUE;
        }
        ItemListBuilder builder = ItemList.builder();
        for (int i4 = 0; i4 < trackGroup.length; i4++) {
            int pixelCount = trackGroup.formats[i4].getPixelCount();
            // The last argument is true when no format reached the limit (still MAX_VALUE), or
            // when the format's pixel count is known (not -1) and at most the limit. With a limit
            // of 2,073,600, a 3840x2160 format gets false.
            builder.add(new VideoTrackCandidate(rendererIndex, trackGroup, i4, parameters, formatSupport[i4], mixedMimeTypeSupport, maxPixelCount == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixelCount)));
        }
        return builder.build();
    }

    public Object b(String str) {
        // Resolves a stored value by name, forwarding the name with the runtime provider in c and
        // the error collector in d.
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.c, (ErrorCollector) this.d, str);
    }

    public void c() {
        // Forwards to DivTabsBinder.c with the binder held in c and the binding context held in d.
        DivTabsBinder.c((DivTabsBinder) this.c, (BindingContext) this.d);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        int kind = this.b;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.c;
        // Kind 9 passes d as a String to DefaultTrackSelector.a; every other kind passes d as an
        // int array to DefaultTrackSelector.d. In both cases c must be
        // DefaultTrackSelector.Parameters.
        switch (kind) {
            case 9:
                return DefaultTrackSelector.a(parameters, (String) this.d, rendererIndex, trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.d(parameters, (int[]) this.d, rendererIndex, trackGroup, formatSupport);
        }
    }

    @Override
    public final void execute(Object argument) {
        PrivacySheetParams privacySheetParams;
        BrokenCreativeEvent brokenCreativeEvent;
        io.bidmachine.rendering.internal.controller.e_2 controllerArgument;
        // Kinds 11 and 12 forward to FullScreenAd with the argument cast to FullScreenAdListener.
        // Any other kind treats the argument as an Error and hands it, together with d, to the
        // controller's b_2.a.
        switch (this.b) {
            case 11:
                privacySheetParams = (PrivacySheetParams) this.d;
                FullScreenAd.n((FullScreenAd) this.c, privacySheetParams, (FullScreenAdListener) argument);
                return;
            case 12:
                brokenCreativeEvent = (BrokenCreativeEvent) this.d;
                FullScreenAd.p((FullScreenAd) this.c, brokenCreativeEvent, (FullScreenAdListener) argument);
                return;
            default:
                controllerArgument = (io.bidmachine.rendering.internal.controller.e_2) this.d;
                io.bidmachine.rendering.internal.controller.b_2.a((io.bidmachine.rendering.internal.controller.b_2) this.c, controllerArgument, (io.bidmachine.rendering.model.Error) argument);
                return;

        }
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        // Runs once a ListenerSet iteration finishes; it passes the collector in c, the player in
        // d and the combined event flags to c0.
        Object player = this.d;
        DefaultAnalyticsCollector.c0((DefaultAnalyticsCollector) this.c, (Player) player, (AnalyticsListener) listener, flagSet);
    }

    @Override
    public final void invoke(Object listener) {
        Object value = this.d;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Java matches case labels by value, not by position, so cases 2 to 7 still work after
        // default. Kind 1 and any unlisted kind take the default route, which passes d as a List
        // to h0.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.c, (VideoSize) value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.c, (List) value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.c, (PlaybackParameters) value, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.c, (Tracks) value, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.c, (DeviceInfo) value, analyticsListener);
                return;
            case 5:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.c, (Metadata) value, analyticsListener);
                return;
            case 6:
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) this.c, (TrackSelectionParameters) value, analyticsListener);
                return;
            case 7:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.c, (AudioAttributes) value, analyticsListener);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ReviewRequester requester = (ReviewRequester) this.c;
        // The task is the request for review info. Only a successful task has a ReviewInfo result,
        // so getResult is called only on that branch.
        boolean isSuccessful = task.isSuccessful();
        Activity activity = (Activity) this.d;
        if (isSuccessful) {
            NFDebug.LogD("nf_google_play_core", "ReviewManager Connection isSuccessful");
            ((ReviewManager) requester.reviewManager).launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new CompletionLogger(10));
            return;
        }

        // On failure the code records an analytics event, logs it, and opens the store page in the
        // same activity.
        com.moloco.sdk.internal.publisher.H_2.a(AnalyticsKeys.reviewFailedEvent);
        NFDebug.LogD("nf_google_play_core", "ReviewManager Connection failed");
        GooglePlayCoreMgr.getInstance();
        GooglePlayCoreMgr.openStorePage(activity);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        String productType = (String) this.d;
        GooglePayChannel channel = (GooglePayChannel) this.c;
        // Response code 0 is the billing library's OK; any other code skips processing and leaves
        // the cached subscriptions unchanged.
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                String productId = PurchaseHelper.getProductId(purchase);
                // Maps the billing purchase states 1, 2 and 0 to readable labels for the log; any
                // other value logs as unknown.
                String status = purchase.getPurchaseState() == 1 ? "PURCHASED" : purchase.getPurchaseState() == 2 ? "PENDING" : purchase.getPurchaseState() == 0 ? "UNSPECIFIED_STATE" : "Unknown status.";
                NFDebug.LogD("nf_google_pay", "Checking order (", productType, "): Product ID:", productId, " (Order status:", status, ")");
                // z marks a consumable item. It stays false unless matching pay data is found, so
                // unmatched in-app purchases are never consumed and fall to the acknowledge branch
                // below.
                boolean z = false;
                if (purchase.getPurchaseState() == 1) {
                    String productId2 = PurchaseHelper.getProductId(purchase);
                    int payId = channel.getPayId();
                    // A payId of 0 means the channel has none for this purchase. The code then
                    // looks up the stored order record by order id, blocking until the database
                    // task returns. If no record is found, it keeps 0.
                    if (payId == 0) {
                        DataHelper dbManager = ServiceLocator.getDbManager();
                        String orderId = purchase.getOrderId();
                        FlagEntity orderRecord = (FlagEntity) dbManager.submitAndAwait(new KindCallable(dbManager, orderId, 2));
                        if (orderRecord != null) {
                            payId = Integer.parseInt(orderRecord.payId);
                        }
                    }
                    // Pay data is matched on both payId and product id; without a match nothing is
                    // reported to the game side.
                    NFPayData findPayData = channel.findPayData(payId, productId2);
                    if (findPayData != null) {
                        // The object returned by creato is marked with platform 0 and status 1 and
                        // gets this purchase's time, order id and token. Its type 1 decides
                        // whether the item counts as consumable.
                        NFPayData cloneTo = NFPayData.creato(findPayData);
                        cloneTo.mPayPlatform = 0;
                        cloneTo.mStatus = 1;
                        cloneTo.mPurchaseTime = purchase.getPurchaseTime();
                        z = cloneTo.mType == 1;
                        cloneTo.mOrderId = purchase.getOrderId();
                        cloneTo.mToken = purchase.getPurchaseToken();
                        if (NFDebug.IsDebug()) {
                            NFDebug.LogD("nf_google_pay", "Checking order details:", purchase.toString(), "Is it a consumable item:", z ? "Yes" : "No");
                        } else {
                            NFDebug.LogD("nf_google_pay", "Purchased item:", productId2, "Is it a consumable item:", z ? "Yes" : "No");
                        }
                        // Only when a data reporter is set is the pay data serialized to JSON and
                        // sent to the Unity object's purchase callback method.
                        if (channel.dataReporter != null) {
                            String unityObject = UnityBridge.objectName;
                            com.alibaba.fastjson2.w_2[] filters = new com.alibaba.fastjson2.w_2[0];
                            String json = com.alibaba.fastjson2.a_2.e(cloneTo, filters);
                            com.unity3d.player.UnityPlayer.UnitySendMessage(UnityBridge.objectName, AnalyticsKeys.purchaseCallbackMethod, json);
                        }
                    } else {
                        NFDebug.LogD("nf_google_pay", "Not found:", productId2);
                    }
                } else {
                    NFDebug.LogD("nf_google_pay", "Not yet paid.");
                }
                // The second check on purchase state handles the completion step, separately from
                // the reporting above.
                if (purchase.getPurchaseState() == 1) {
                    if (productType.equals("inapp")) {
                        // Consumable in-app items are consumed asynchronously, and ConsumeListener
                        // handles the result. With no billing client, continue moves on to the
                        // next purchase without consuming this one.
                        if (z) {
                            String purchaseToken = purchase.getPurchaseToken();
                            if (channel.billingClient == null) {
                                continue;
                            }
                            channel.billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new ConsumeListener(channel, purchaseToken));
                        } else if (channel.autoAcknowledge && !purchase.isAcknowledged()) {
                            channel.acknowledgePurchase(purchase.getPurchaseToken());
                        }
                    } else if (productType.equals("subs") && channel.autoAcknowledge && !purchase.isAcknowledged()) {
                        channel.acknowledgePurchase(purchase.getPurchaseToken());
                    }
                } else {
                    NFDebug.LogD("nf_google_pay", "Unpaid order:", PurchaseHelper.getProductId(purchase));
                }
            }
            // For subscriptions, the full returned list replaces the channel's cached purchases,
            // including entries that are still pending.
            if (productType.equals("subs")) {
                channel.purchases = list;
                NFDebug.LogD("nf_google_pay", "Cache subscription order information.");
            }
        }
        productType.equals("subs");
    }

    @Override
    public final void onSuccess(Object result) {
        Activity activity = (Activity) this.d;
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Builds one message with the availability code and sends it to both the debug log and the
        // crash-reporting log channel.
        String message = "appUpdateInfo.updateAvailability() =" + updateInfo.updateAvailability() + ";mAppUpdateType=0";
        NFDebug.LogD("nf_google_play_core", message);
        LogManager logManager = ServiceLocator.getLogManager();
        LogChannel logChannel = LogChannel.FBCrashlytics;
        logManager.dispatch(logChannel, "LogNormal", message);
        int availability = updateInfo.updateAvailability();
        // Availability code 2 is the Play Core value for an available update. The flow starts only
        // if the update type built with 0 is also allowed for this update.
        if (availability == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
            NFDebug.LogD("nf_google_play_core", "Request the update." + availability);
            ServiceLocator.getLogManager().dispatch(logChannel, "LogNormal", message);
            try {
                // Starts the update flow with the manager held in c, using activity d and the
                // fixed request code shown; a SendIntentException is only logged.
                AppUpdateOptions options = AppUpdateOptions.newBuilder(0).build();
                ((AppUpdateManager) this.c).startUpdateFlowForResult(updateInfo, activity, options, 99007);
            } catch (IntentSender.SendIntentException e) {
                NFDebug.LogE("nf_google_play_core", e);
            }
        }
    }
}
