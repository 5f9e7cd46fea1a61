/*
 * Deferred action that passes AdManager's interstitial load manager to c_2.M, together with the
 * owner's activity, screen name, show-config key, the preload flag and a completion callback. The
 * id decides how the owner and payload are read. With 0, the owner is a BaseAdsActivity and the
 * payload is already an AdCallback. With any other id, the owner is an AdsScreen and EventPusher,
 * and the payload Intent is wrapped in an ActionIntentCallback. Each call returns Unit.
 */
package app.ads.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ads6.AdManager;
import app.callbacks2.InterstitialAdManager;
import app.actionpage.handlers.ActionIntentCallback;
import app.analytics.EventPusher;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;

public final class InterstitialAction implements Function0 {
    public final int id;
    public final boolean interPreload;
    public final Object payload;
    public final Object owner;

    /**
     * Owner and payload are stored as Object and only cast in invoke, so a wrong owner or payload
     * type surfaces as a ClassCastException when the action runs, not when it is built.
     */
    public InterstitialAction(final AdsScreen ads, final boolean interPreload,
                              final Object payload, final int id) {
        this.id = id;
        this.owner = ads;
        this.interPreload = interPreload;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                final InterstitialAdManager interLoadManager = AdManager.getInstance().getInterLoadManager();
                // Fails at once with an exception if AdManager has no interstitial load manager,
                // before anything reaches c_2.M.
                Intrinsics.checkNotNullExpressionValue(interLoadManager, "getInterLoadManager(...)");
                final BaseAdsActivity baseAdsActivity = (BaseAdsActivity) this.owner;
                final FragmentActivity fragmentActivity = baseAdsActivity.getFragmentActivity();
                final String screen = baseAdsActivity.getScreen();
                Intrinsics.checkNotNullExpressionValue(screen, "getScreen(...)");
                final String showInterConfigKey = baseAdsActivity.getShowInterConfigKey();
                // The payload must be an AdCallback for id 0; it is handed to c_2.M unchanged.
                com.bumptech.glide.c_2.M(interLoadManager, fragmentActivity, screen, showInterConfigKey, this.interPreload, (AdCallback) this.payload);
                return Unit.INSTANCE;
            default:
                final InterstitialAdManager interLoadManager2 = AdManager.getInstance().getInterLoadManager();
                Intrinsics.checkNotNullExpressionValue(interLoadManager2, "getInterLoadManager(...)");
                final Object owner = this.owner;
                final FragmentActivity ownerActivity = ((AdsScreen) owner).getFragmentActivity();
                final String ownerScreen = ((EventPusher) owner).getScreen();
                Intrinsics.checkNotNullExpressionValue(ownerScreen, "getScreen(...)");
                com.bumptech.glide.c_2.M(interLoadManager2, ownerActivity, ownerScreen, ((AdsScreen) owner).getShowInterConfigKey(),
                    this.interPreload, new ActionIntentCallback(1, owner, (Intent) this.payload));
                return Unit.INSTANCE;
        }
    }
}
