/*
 * Each test builds real activities with Robolectric and moves the paused main looper by hand,
 * because ad loads, dialogs and screen changes arrive as delayed main-thread tasks. Setup installs
 * the startup provider and an online network before any screen exists. The helpers open the
 * recorder, the splash-to-language path or the main screen and then wait a fixed span of looper
 * time. Assertions read the interstitial manager's public fields, Adjust's recorded revenues and
 * view visibility directly, and the static hooks a test touches are reset after each test.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.startup.InitializationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.adjust.sdk.Adjust;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.RecorderActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elsanor.controlcenter.phone.ios.screen.activity.SplashActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.lanrivio.base.billing.BillingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Collections;

import ads.interstitial.BaseInterstitialManager;
import app.ads2.FullScreenDialog;
import app.ads6.AdManager;

/**
 * The app's ads on its own screens: the interstitial shown when leaving the recorder with its
 * revenue, the language page's native ad, the main screen's bottom banner, and the premium check
 * that turns each of them off.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void startProcessLifecycleAndNetwork() {
        // The system creates the manifest's providers before any activity; Robolectric leaves that
        // to the test. The startup provider moves ProcessLifecycleOwner, which ads check before showing.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.elsanor.controlcenter.phone.ios.androidx-startup");
        // Robolectric's default network lacks the internet capability that native ads check for.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object gets Wi-Fi transport and the internet capability and is then
        // attached to the active network, so the app's connectivity checks report a usable
        // connection.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void reset() {
        // All three are static and would carry over between tests: failing loads, the INAPP
        // purchase list and the BillingManager instance with its pro state.
        MobileAds.setLoadsFailForTesting(false);
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.INAPP, null);
        BillingManager.instance = null;
    }

    private static void idle(long millis) {
        // idleFor advances the main looper's clock and runs every task due within that span, so
        // posted delays of up to millis pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The recorder as the main screen opens it; back from it returns to the main screen. */
    private static RecorderActivity openRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecorderActivity.class).putExtra("back_state_recorder", 1);
        // setup() runs create, start and resume, and the 3 s of looper time then lets the screen's
        // interstitial preload finish, which the first test checks right after.
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, intent).setup().get();
        idle(3_000);
        return recorder;
    }

    /** The first run's language page, opened by the splash, which loads its native ad. */
    static Activity openStartLanguage() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // This allows up to 60 rounds of 500 ms, 30 s of looper time in all, for the splash to
        // start its next screen, and the loop ends on the first started intent.
        for (int i = 0; i < 60 && next == null; i++) {
            idle(500);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(StartLanguageActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the splash's startActivity call, so the recorded intent is
        // replayed into a new controller to bring up the language page.
        Activity language = Robolectric.buildActivity(StartLanguageActivity.class, next).setup().get();
        // The ad view is inflated on a worker thread and bound on the main one.
        for (int i = 0; i < 30; i++) {
            // Each of the thirty rounds pairs a 100 ms idle with a 10 ms real sleep: the sleep
            // gives the worker thread time to run, and the next idle runs what it posted back.
            idle(100);
            Thread.sleep(10);
        }
        return language;
    }

    private static BaseInterstitialManager interstitials() {
        return (BaseInterstitialManager) AdManager.getInstance().getInterLoadManager();
    }

    private static void buyPro() throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"pro_life_time\",\"purchaseState\":0,\"purchaseToken\":\"token\"}", "signature");
        // The purchase is set as the INAPP purchase list and also delivered through
        // onPurchasesUpdated below.
        BillingClient.setPurchasesForTesting(BillingClient.ProductType.INAPP, Collections.singletonList(purchase));
        // What Google Play reports when the purchase flow completes.
        BillingManager.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // A short idle lets any handling that onPurchasesUpdated posted run before isPro is
        // checked.
        idle(100);
        assertTrue(BillingManager.getInstance().isPro());
    }

    private static int id(Activity activity, String name) {
        // getIdentifier looks the id up by name at runtime and returns 0 when the name is unknown.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static ViewGroup banner(Activity main) {
        return main.findViewById(id(main, "ad_frame_banner"));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first in child order: the view itself wins if it already is a T,
        // otherwise the first matching descendant does, and a null view comes back as null because
        // type.cast(null) is null.
        if (view == null || type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    @Test
    public void anInterstitialShowsWhenLeavingTheRecorderAndTheScreenClosesAfterIt() {
        RecorderActivity recorder = openRecorder();
        BaseInterstitialManager inter = interstitials();
        assertNotNull("the screen preloads an interstitial", inter.interstitialAd);

        // The count is taken before going back, so the later check only credits revenue events
        // raised by this ad show.
        int revenues = Adjust.getTrackedAdRevenuesForTesting().size();
        recorder.onBackPressed();
        // Back first shows a FullScreenDialog over the recorder, which stays open instead of
        // finishing.
        Dialog placeholder = ShadowDialog.getLatestDialog();
        assertTrue(placeholder instanceof FullScreenDialog);
        assertFalse("the screen waits for the ad", recorder.isFinishing());

        // 2 s of looper time covers the ad's show and close here. lastShowTime starts at 0, as the
        // next test asserts, so a positive value means a show happened.
        idle(2_000);
        assertTrue("the ad was shown", inter.lastShowTime > 0);
        assertNull("a shown ad is used up", inter.interstitialAd);
        assertTrue("its paid event reaches Adjust", Adjust.getTrackedAdRevenuesForTesting().size() > revenues);
        assertFalse(placeholder.isShowing());
        assertTrue("the back action runs once the ad is closed", recorder.isFinishing());
    }

    @Test
    public void whenNoInterstitialLoadsLeavingTheRecorderGoesOnAtOnce() {
        // This is set before the recorder opens, so its own preload fails and no ad is ever held.
        MobileAds.setLoadsFailForTesting(true);
        RecorderActivity recorder = openRecorder();
        assertNull(interstitials().interstitialAd);

        recorder.onBackPressed();
        // 100 ms is enough because with no ad there is no placeholder wait, and lastShowTime stays
        // at its initial 0.
        idle(100);
        assertTrue(recorder.isFinishing());
        assertEquals(0, interstitials().lastShowTime);
    }

    @Test
    public void aNativeAdBindsItsHeadlineAndCallToActionIntoTheLanguagePage() throws Exception {
        Activity language = openStartLanguage();
        NativeAdView adView = find(language.findViewById(id(language, "native_ad_container")), NativeAdView.class);
        assertNotNull(adView);
        NativeAd ad = adView.getNativeAd();
        assertNotNull("a loaded ad is bound, not the house ad", ad);
        // The bound views must show the ad's own headline and call-to-action strings.
        assertEquals(ad.getHeadline(), ((TextView) adView.findViewById(id(language, "ad_headline"))).getText().toString());
        assertEquals(ad.getCallToAction(), ((TextView) adView.findViewById(id(language, "ad_call_to_action"))).getText().toString());
    }

    @Test
    public void theMainScreenBannerFillsItsContainer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3_000);
        AdView adView = find(banner(main), AdView.class);
        assertNotNull("the banner is placed in the main screen's frame", adView);
        assertEquals(View.VISIBLE, banner(main).getVisibility());
        // An AdView with exactly one child counts as a loaded banner, so a placed but empty AdView
        // fails here.
        assertEquals("the loaded banner fills its view", 1, adView.getChildCount());
    }

    @Test
    public void withTheProPurchaseNoBannerOrInterstitialShows() throws Exception {
        // The purchase is made before any screen opens, so each screen's first ad check already
        // sees pro.
        buyPro();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3_000);
        assertEquals(View.GONE, banner(main).getVisibility());
        assertNull(find(banner(main), AdView.class));

        RecorderActivity recorder = openRecorder();
        recorder.onBackPressed();
        idle(100);
        // There is no placeholder dialog and the recorder finishes at once, the same result as
        // when no interstitial loads.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FullScreenDialog);
        assertTrue(recorder.isFinishing());

        Activity language = openStartLanguage();
        // The whole content_container is searched, so a NativeAdView anywhere on the page fails
        // the test.
        assertNull(find(language.findViewById(id(language, "content_container")), NativeAdView.class));
    }
}
