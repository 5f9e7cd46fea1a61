/*
 * Packs one deferred callback into a Runnable. Each constructor stores its arguments in the
 * untyped listener, adHolder and payload slots, plus a flag and a mode, and run casts those slots
 * back according to the mode. Mode 0 is the interstitial dismiss handler that ShowAdTask builds:
 * it clears the manager's showing and ad state, may pause the load manager, reports true to the
 * caller and dismisses the cover dialog. Every other mode only hands the stored values, in a fixed
 * order, to static methods of library classes.
 */
package ads.interstitial;

import android.app.Dialog;
import android.util.Log;

import com.applovin.impl.fc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.u7_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

import app.ads.screen.BooleanCallback;
import app.ads6.AdManager;
import holder.ListenerHolder;
import app.ads.adapter.AdListUtils;

// The mode picks which callback this task forwards to when run.
public final class AdCallbackTask implements Runnable {
    /**
     * Selects the branch in run. Modes 0, 7 and 8 come from the dedicated constructors and other
     * values from the general one; any value above 7 falls to the default branch.
     */
    public final int mode;
    public final boolean flag;
    /**
     * The real types of these slots depend on the mode. A slot whose type does not match the mode
     * fails with a ClassCastException only when run executes, not at construction.
     */
    public final Object listener;
    public final Object adHolder;
    public final Object payload;

    /**
     * Dismiss-handler form. It sets mode 0 and takes the manager, the holder of the cover dialog
     * and the caller's callback; flag decides whether the load manager is paused on dismissal.
     */
    public AdCallbackTask(BaseInterstitialManager manager, ListenerHolder dialogHolder, boolean flag, BooleanCallback callback) {
        this.mode = 0;
        this.listener = manager;
        this.adHolder = dialogHolder;
        this.flag = flag;
        this.payload = callback;
    }

    /**
     * General form for modes 1 to 6. The caller must match the slot types to the casts in the
     * chosen branch of run.
     */
    public AdCallbackTask(int mode, Object listener, Object adHolder, Object payload, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.listener = listener;
        this.adHolder = adHolder;
        this.payload = payload;
    }

    public AdCallbackTask(EventServiceImpl eventService, u7_2 event, Map parameters, boolean flag) {
        this.mode = 7;
        this.listener = eventService;
        this.adHolder = event;
        this.payload = parameters;
        this.flag = flag;
    }

    public AdCallbackTask(com.vungle.ads.internal.presenter.e_2 presenter, boolean flag, String first, String second) {
        this.mode = 8;
        this.listener = presenter;
        this.flag = flag;
        this.adHolder = first;
        this.payload = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseInterstitialManager baseInterstitialManager = (BaseInterstitialManager) this.listener;
                // Clearing showing and the ad lets the next showAd pass its checks, and it means a
                // dismissed ad is never reused, so a fresh load is required.
                baseInterstitialManager.showing = false;
                baseInterstitialManager.interstitialAd = null;
                ListenerHolder listenerHolder = (ListenerHolder) this.adHolder;
                Log.d("BaseInterManager", "onAdDismissedFullScreenContent:  " + (listenerHolder.value != null) + " " + this.flag);
                boolean resetCounter = this.flag;
                BooleanCallback booleanCallback = (BooleanCallback) this.payload;
                if (resetCounter) {
                    AdManager.getInstance().getInterLoadManager().onPause();
                }
                // The caller hears true before the dialog is dismissed. The holder is then
                // emptied, which drops the dialog reference that ShowFailListener shares through
                // the same holder.
                booleanCallback.onResult(true);
                AdListUtils.dismissDialog((Dialog) listenerHolder.value);
                listenerHolder.value = null;
                return;
            case 1:
                // Modes 1 to 6 pass flag first, then listener, adHolder and payload, each cast to
                // the type that mode expects.
                fc.B(this.flag, (MaxRewardedAdListener) this.listener, (MaxAd) this.adHolder, (MaxReward) this.payload);
                return;
            case 2:
                MaxAd maxAd = (MaxAd) this.payload;
                fc.y(this.flag, (MaxNativeAdListener) this.listener, (MaxNativeAdView) this.adHolder, maxAd);
                return;
            case 3:
                fc.s(this.flag, (MaxNativeAdListener) this.listener, (String) this.adHolder, (MaxError) this.payload);
                return;
            case 4:
                fc.w(this.flag, (MaxAdListener) this.listener, (MaxAd) this.adHolder, (MaxError) this.payload);
                return;
            case 5:
                fc.b(this.flag, (MaxAdExpirationListener) this.listener, (MaxAd) this.adHolder, (MaxAd) this.payload);
                return;
            case 6:
                fc.o(this.flag, (MaxAdListener) this.listener, (String) this.adHolder, (MaxError) this.payload);
                return;
            case 7:
                // Mode 7 passes the service, the event and the parameter map, with flag last, just
                // as the mode 7 constructor received them.
                EventServiceImpl.a((EventServiceImpl) this.listener, (u7_2) this.adHolder, (Map) this.payload, this.flag);
                return;
            default:
                // The default branch handles mode 8 and any unexpected value. The presenter-form
                // constructor stores its two strings in adHolder and payload.
                com.vungle.ads.internal.presenter.e_2.c((com.vungle.ads.internal.presenter.e_2) this.listener, this.flag, (String) this.adHolder, (String) this.payload);
                return;
        }
    }
}
