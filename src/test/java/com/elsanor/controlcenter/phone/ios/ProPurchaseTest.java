/*
 * Runs the purchase path end to end on MainActivity. Product details are set on BillingClient
 * before the activity is built; then the remove-ads button opens DialogProFragment, its purchase
 * button launches the flow, and the dismiss button returns to the main screen. The checks read
 * Play's price off the dialog, the toast the cancelled flow leaves, BillingManager's pro state,
 * and the banner frame with its ad.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;
import com.google.android.gms.ads.AdView;
import com.lanrivio.base.billing.BillingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/**
 * The pro purchase from the main screen's remove-ads button: upgrading launches Google Play's
 * purchase of the lifetime product; when the user does not pay, the app stays free with its ads.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPurchaseTest {
    @After
    public void reset() {
        // The details are set through a static method, so they are cleared after each test to keep
        // them out of the tests that follow.
        BillingClient.setProductDetailsForTesting(null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void upgradingWithoutPayingKeepsTheAppFreeWithAds() throws Exception {
        // What Google Play lists for the lifetime product.
        BillingClient.setProductDetailsForTesting(Collections.singletonList(new ProductDetails(
                "{\"productId\":\"pro_life_time\",\"type\":\"inapp\",\"title\":\"Pro\",\"oneTimePurchaseOfferDetails\":"
                        + "{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$4.99\"}}")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three-second idle lets startup work finish before the button is tapped.
        idle(3_000);
        main.binding.removeAllAds.performClick();
        idle(1_000);
        DialogProFragment pro = (DialogProFragment) main.getSupportFragmentManager().findFragmentByTag("DialogProFragment");
        assertNotNull("remove-ads opens the pro dialog", pro);
        assertEquals("the dialog shows Play's price", "$4.99", ((TextView) pro.binding.promoText).getText().toString());

        pro.binding.purchaseButton.performClick();
        idle(1_000);
        assertEquals("the lifetime purchase was launched and cancelled",
                main.getString(R.string.purchase_canceled), ShadowToast.getTextOfLatestToast());
        // Cancelling must leave the shared BillingManager instance not pro, the same state the
        // main screen reads.
        assertFalse(BillingManager.getInstance().isPro());

        pro.binding.dismissButton.performClick();
        // The longer idle after dismiss gives the banner time to be shown again before its
        // visibility and ad are checked.
        idle(3_000);
        assertEquals(View.VISIBLE, main.binding.adFrameBanner.getVisibility());
        assertFalse(main.isPro.getValue());
        assertNotNull("the banner ad stays", findAdView(main.binding.adFrameBanner));
    }

    /**
     * Searches depth first and returns the first AdView found, which may be the frame itself. It
     * returns null when there is none, which fails the assertion that uses it.
     */
    private static AdView findAdView(View view) {
        if (view instanceof AdView) {
            return (AdView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdView found = findAdView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
