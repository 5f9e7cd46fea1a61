/*
 * Tests BillingManager's singleton against purchases set per product type on BillingClient. Each
 * test sets the purchases, calls init with the pro ids, and lets the main looper run so the
 * connection and purchase queries finish, then reads isPro. reset runs before and after every test
 * and nulls the singleton and both purchase lists, because all three are static and would
 * otherwise carry over between tests.
 */
package com.lanrivio.base.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pro state that the ads' premium check reads comes only from an owned purchase of a pro id. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> proIds = Collections.singletonList("pro_life_time");

    @Before
    @After
    public void reset() {
        BillingManager.instance = null;
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.INAPP, null);
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.SUBS, null);
    }

    /**
     * The token is built from the product id, so each purchase has its own. As the test names
     * show, a purchaseState of 0 stands for an owned purchase and 4 for a pending one.
     */
    private static Purchase purchase(String productId, int purchaseState) throws JSONException {
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":" + purchaseState
                + ",\"purchaseToken\":\"token-" + productId + "\"}", "signature");
    }

    private BillingManager connect() {
        BillingManager manager = BillingManager.getInstance();
        manager.init(context, proIds, "pro_life_time_id");
        // init only starts the connection; idling lets the connection and its purchase queries
        // finish before isPro is read.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void notProBeforeAnyConnection() {
        // With no init call, getInstance gives a fresh instance that has queried nothing, so it
        // must report not pro.
        assertFalse(BillingManager.getInstance().isPro());
    }

    @Test
    public void notProWhenGooglePlayAnswersNoPurchases() {
        BillingManager manager = connect();
        assertTrue(manager.connected.getValue());
        assertEquals(0, manager.purchaseInappList.getValue().size());
        assertFalse(manager.isPro());
    }

    @Test
    public void proWhenAProProductIsPurchased() throws JSONException {
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.INAPP, Arrays.asList(purchase("pro_life_time", 0)));
        assertTrue(connect().isPro());
    }

    @Test
    public void notProForAPendingPurchaseOrAnotherProduct() throws JSONException {
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.INAPP,
                Arrays.asList(purchase("pro_life_time", 4), purchase("coins", 0)));
        assertFalse(connect().isPro());
    }

    @Test
    public void notProWhenNoProIdsAreConfigured() throws JSONException {
        // The owned purchase is set under SUBS, and init gets an empty id list, so no purchase can
        // match a pro id.
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.SUBS, Arrays.asList(purchase("pro_life_time", 0)));
        BillingManager manager = BillingManager.getInstance();
        manager.init(context, Collections.emptyList(), "pro_life_time_id");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isPro());
    }

    @Test
    public void canceledPurchaseFlowLeavesTheUserNotPro() {
        BillingManager manager = connect();
        // With null arguments, the flow is expected to end as cancelled, and no purchase may turn
        // the user pro.
        manager.billingClient.launchBillingFlow(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isPro());
    }
}
