/*
 * Robolectric tests of the purchase flow. The app activity is started so the SDK sets up
 * GooglePayChannel, then each test drives pay requests, purchase updates, restores and
 * product-detail responses directly. Results are read from captured standard output, from
 * preferences and from the database. Play Billing cannot connect here, so the client stays not
 * ready and pay requests end with status 2. Standard output is captured after setup and restored
 * in tearDown, which also resets the statics of ServiceLocator, AppDatabase and GooglePayChannel.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.db.DataHelper;
import app.db.KindCallable;
import app.dispatch4.DispatchTask;
import app.support.ServiceLocator;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.cb.CharmingNutSort.AppActivity;
import com.nf.jni.JniService;
import com.nf.pay.NFPayData;

import d6.AdRevenueTracker;

import io.bidmachine.media3.exoplayer.analytics.h_2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tasks.OrderSaveTask;

import utils.AnalyticsUtil;

/** The purchase jobs through GooglePayChannel and dispatchPay, with the real Play Billing (unavailable here). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Holds everything printed during a test; waitFor and the assertions search it for messages
     * such as OnPayResult and their JSON fields.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so tearDown can put the real stream back.
     */
    private final PrintStream stdout = System.out;
    private ActivityController<AppActivity> activity;
    private GooglePayChannel pay;

    /**
     * Keeps only the last amount passed to trackRevenue, so a test can check the revenue reported
     * for a purchase.
     */
    static class Tracker extends AdRevenueTracker {
        double amount;

        @Override
        public void trackRevenue(String currency, double amount, Object source) {
            this.amount = amount;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup();
        // Idling the main looper runs the work posted during activity setup before the channel
        // instance is read.
        shadowOf(Looper.getMainLooper()).idle();
        pay = GooglePayChannel.instance; // created, registered and started by the SDK start
        // Output is captured only after setup, so startup output is not part of what the tests
        // search.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown() throws Exception {
        System.setOut(stdout);
        // This clears the statics of these three classes, so the next setUp builds the channel and
        // database again.
        testing.Reset.statics(ServiceLocator.class, com.nf.room.AppDatabase.class, GooglePayChannel.class);
    }

    /**
     * It polls at most 100 times, idling the looper and sleeping 20 ms each round (about two
     * seconds in all), and returns the output whether or not the text appeared.
     */
    private String waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !out.toString().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return out.toString();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Purchase purchase(String orderId, String productId, boolean acknowledged) throws Exception {
        // The purchase is built from hand-written JSON with purchase state 0, token "tok-" plus
        // the order id, quantity 1 and the given acknowledged flag.
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId
                + "\",\"purchaseState\":0,\"purchaseToken\":\"tok-" + orderId + "\",\"purchaseTime\":1,\"quantity\":1,\"acknowledged\":"
                + acknowledged + "}", "sig");
    }

    @Test
    public void setupBuildsTableAndRetriesSixTimes() throws Exception {
        // zone maps pay ids to NFPayData from the pay configuration: pay id 1 is coins_100 and pay
        // id 3 has pay type 2.
        HashMap zone = (HashMap) ServiceLocator.payConfig().zone;
        assertEquals("coins_100", ((NFPayData) zone.get(1)).mProductId);
        assertEquals(2, ((NFPayData) zone.get(3)).mPayType);
        assertNotNull(pay.payDataBySku.get("no_ads"));
        // Thirty one-second idles advance the looper clock far enough for scheduled reconnects to
        // run; the count of 6 afterwards shows the retries stop there.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        assertEquals(6, pay.connectAttempts);
        assertFalse(pay.billingClient.isReady());
    }

    @Test
    public void purchaseWithBillingUnavailableFails() throws Exception {
        // Pay id 1 is configured, so it is saved as NF_pay_id and answered with status 2 because
        // billing is unavailable.
        JniService.toPay(1, 0);
        assertTrue(waitFor("OnPayResult").contains("\"mStatus\":2"));
        assertEquals(1, AnalyticsUtil.getPreferences().getInt("NF_pay_id", 0));
        out.reset();
        // Pay id 99 has no config entry, so nothing is printed; waitFor runs out its rounds and
        // the output stays without OnPayResult.
        JniService.toPay(99, 0);
        Thread.sleep(100);
        assertFalse(waitFor("OnPayResult").contains("OnPayResult"));
    }

    @Test
    public void paidPathRecordsAndRefuses() throws Exception {
        Tracker tracker = new Tracker();
        ServiceLocator.getAdapterManager().addAdapters("nf_singular", tracker);
        ((NFPayData) ((HashMap) ServiceLocator.payConfig().zone).get(1)).mPriceAmountMicros = 1990000;
        pay.currentPayId = 1;
        BillingPurchaseListener listener = new BillingPurchaseListener(pay);
        String order = "GPA.1234-5678-9012-34567";
        // Response code 0 is OK; the unacknowledged coins_100 purchase for pay id 1 succeeds with
        // status 1.
        listener.onPurchasesUpdated(result(0), Collections.singletonList(purchase(order, "coins_100", false)));
        assertTrue(out.toString().contains("\"mStatus\":1"));
        assertEquals(1.99, tracker.amount, 1e-9);
        DataHelper db = ServiceLocator.getDbManager();
        // KindCallable kind 1 asks the database about the order id; TRUE shows the order was
        // recorded.
        assertEquals(Boolean.TRUE, db.submitAndAwait(new KindCallable(db, order, 1)));
        out.reset();
        // Replaying the same order and then sending a shorter order id both fail with status 2.
        listener.onPurchasesUpdated(result(0), Collections.singletonList(purchase(order, "coins_100", false)));
        listener.onPurchasesUpdated(result(0), Collections.singletonList(purchase("GPA.12", "coins_100", false)));
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one equals
        // the number of status 2 occurrences.
        assertEquals(2, out.toString().split("\"mStatus\":2", -1).length - 1);
        out.reset();
        // A non-OK code with a null purchase list is answered with status 100.
        listener.onPurchasesUpdated(result(7), null);
        assertTrue(out.toString().contains("\"mStatus\":100"));
        // a non-consumable is acknowledged; an OK acknowledgement clears the saved pay id
        pay.currentPayId = 2;
        // NF_pay_id is set to 2 first so that clearing it by the acknowledgement can be seen.
        AnalyticsUtil.saveInt(2, "NF_pay_id");
        listener.onPurchasesUpdated(result(0), Collections.singletonList(purchase("GPA.1234-5678-9012-34568", "no_ads", false)));
        listener.onAcknowledgePurchaseResponse(result(0));
        // Reading with default -1 tells a stored 0 apart from a missing key.
        assertEquals(0, AnalyticsUtil.getPreferences().getInt("NF_pay_id", -1));
    }

    @Test
    public void restoreSendsOwnedSubscriptionWithPayIdFromDb() throws Exception {
        String order = "GPA.1111-2222-3333-44444";
        DataHelper db = ServiceLocator.getDbManager();
        ((ExecutorService) db.primary).submit(new OrderSaveTask(1, order, db, "3", "vip_weekly")).get();
        pay.currentPayId = 0;
        pay.queryPurchases("subs");
        // The response is delivered by hand because the unready client cannot answer the query.
        new h_2(17, pay, "subs").onQueryPurchasesResponse(result(0), Collections.singletonList(purchase(order, "vip_weekly", true)));
        String sent = out.toString();
        // The restore carries pay id 3 from the saved order even though currentPayId is 0.
        assertTrue(sent.contains("OnPurchaseRestore") && sent.contains("\"mPayId\":3") && sent.contains("\"mStatus\":1"));
        assertEquals(1, pay.purchases.size());
    }

    @Test
    public void productDetailsFillPrices() throws Exception {
        // DispatchTask kind 6 for "inapp" runs on the calling thread before the response is fed in
        // by hand.
        new DispatchTask(6, pay, "inapp").run();
        // ProductDetails takes its JSON through a non-public constructor, opened by reflection so
        // details can be built without the store.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ProductDetails details = c.newInstance("{\"productId\":\"coins_100\",\"type\":\"inapp\",\"title\":\"t\",\"name\":\"n\",\"description\":\"d\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}");
        new productdetails.ProductDetailsCallback(pay, "inapp", 1).onProductDetailsResponse(result(0), Collections.singletonList(details));
        NFPayData data = (NFPayData) ((HashMap) ServiceLocator.payConfig().zone).get(1);
        assertEquals("$0.99", data.mPrice);
        // The formatted price and priceAmountMicros of 990000 are stored in pay id 1's data
        // exactly as they arrived.
        assertEquals(990000, data.mPriceAmountMicros);
    }
}
