/*
 * Implements five ad and purchase contracts with do-nothing behaviour: banners and ad layouts are
 * hidden, loads do nothing, consent never allows requests, and waiting callers are answered at
 * once with a negative or completed result. Only isPremium reads live state, from the billing
 * singleton.
 */
package policy;

import ads.AdUtils;
import ads2.AdConfig;
import ads2.BannerAdLoader;

import adpolicy.AdPolicy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.screen.AdCallback;
import app.splash.PreferenceBooleanCallback;

import com.elsanor.controlcenter.phone.ios.screen.activity.BasesActivity;
import com.google.firebase.crashlytics.internal.common.h_2;
import com.lanrivio.base.billing.BillingManager;
import com.norravo.common.ads.adapter.model.NoAdsModel;

import consent.ConsentListener;

import java.util.List;

import kotlin.coroutines.Continuation;

import purchase.PurchaseService;

/**
 * Inert defaults for the AdManager registry, one per kind: 0 banner controller, 9 purchase
 * service, 15 consent policy, 17 consent initializer, 22 banner loader. Nothing is loaded or shown;
 * callbacks are still answered so callers never wait.
 */
public final class PolicyAdapter implements BannerAdsController, PurchaseService, AdPolicy, ConsentListener, BannerAdLoader {
    public final int kind;

    public PolicyAdapter(int kind) {
        // Stored only: no method reads it, so every instance behaves the same under every
        // contract.
        this.kind = kind;
    }

    // Kind 0: banner controller

    @Override
    public void setNoAdsModel(NoAdsModel noAdsModel) {
    }

    /**
     * The container is hidden and loadAdResult, when given, is told that no banner loaded.
     */
    @Override
    public void showBanner(Activity activity, FrameLayout container, PreferenceBooleanCallback loadAdResult) {
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        container.setVisibility(View.GONE);
        if (loadAdResult != null) {
            // The false result is delivered synchronously, before showBanner returns.
            loadAdResult.onResult(false);
        }
    }

    @Override
    public void showBottomBanner(FragmentActivity activity, FrameLayout container, String placement, String adUnitId) {
        // The container is hidden the same way, but this contract has no result to report.
        container.setVisibility(View.GONE);
    }

    @Override
    public void clearAds(FrameLayout container) {
    }

    @Override
    public void setDefaultCloseIcon() {
    }

    // Kind 9: purchase service

    /**
     * Asks the app's billing whether the pro purchase is owned.
     */
    @Override
    public boolean isPremium() {
        // The one answer that can change at run time; it follows the BillingManager singleton.
        return BillingManager.getInstance().isPro();
    }

    // Kind 15: consent policy

    /**
     * No consent is gathered here, so no ad request is allowed.
     */
    @Override
    public boolean canRequestAds() {
        // Always false, whatever consent state exists elsewhere.
        return false;
    }

    @Override
    public void gatherConsent(Activity activity, AdCallback callback) {
        // The callback completes synchronously on the calling thread, so a caller waiting for
        // consent goes on at once.
        callback.onComplete();
    }

    // Kind 17: consent initializer

    /**
     * Initializes nothing: the waiting continuation is resumed at once with false.
     */
    @Override
    public void initialize(Context context, h_2 holder) {
        // The holder's c field is read as the Continuation to resume, so it must hold one or the
        // cast throws ClassCastException.
        AdUtils.safeResume((Continuation) holder.c, Boolean.FALSE);
    }

    // Kind 22: banner loader

    /**
     * Ads are skipped, unlike the Dismissible default.
     */
    @Override
    public boolean shouldSkipAds() {
        // Always true; the load and show methods below are empty as well.
        return true;
    }

    @Override
    public void loadAdInContext(BasesActivity activity, Context context, List items, AdConfig params, String key) {
    }

    @Override
    public void showAdInActivity(LifecycleOwner owner, Context context, AdConfig params, String key) {
    }

    @Override
    public void showAdInLifecycle(LifecycleOwner owner, Lifecycle lifecycle, FrameLayout adLayout, AdConfig params) {
        // Only this show path touches a view, hiding the ad layout.
        adLayout.setVisibility(View.GONE);
    }
}
