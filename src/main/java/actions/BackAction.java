/*
 * Back-press handler for an ads activity. invoke takes the interstitial manager from the AdManager
 * singleton and passes it to c_2.M, together with the activity, its screen, its show-interstitial
 * config key, the flag and the activity's finish. It then returns Unit.
 */
package actions;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;

import app.ads6.AdManager;
import app.callbacks2.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back press of an ads activity (kind 1): the interstitial of the screen runs first, then the
 * activity finishes. The flag is passed on as the forced show.
 */
public final class BackAction implements Function0 {
    public final int kind;
    public final BaseAdsActivity activity;
    public final boolean flag;

    public BackAction(int kind, BaseAdsActivity activity, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        InterstitialAdManager interLoadManager = AdManager.getInstance().getInterLoadManager();
        BaseAdsActivity activity = this.activity;
        // finish is passed as a method reference, so it does not run at this line. It runs only if
        // M calls it.
        com.bumptech.glide.c_2.M(interLoadManager, activity, activity.getScreen(), activity.getShowInterConfigKey(),
                this.flag, activity::finish);
        return Unit.INSTANCE;
    }
}
