/*
 * Closes the helper's inflate window and then shows the given model. The inflating flag is cleared
 * first, then any queued loading state is applied once, and only after that is the model bound, so
 * the queued state takes effect before the model is shown.
 */
package app.ui;

import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdState;

/**
 * Kind 17 (the only one built): the fallback of NativeAdLoadTask when the house-ad layout could
 * not be inflated in the background. It ends the inflate window, replays the state queued during
 * it, and lets the helper show the model, inflating the layout itself.
 */
public final class BlurRunnable implements Runnable {
    public final int kind;
    public final NativeAdHelper helper;
    public final NoAdsModel model;

    public BlurRunnable(int kind, NativeAdHelper helper, NoAdsModel model) {
        this.kind = kind;
        this.helper = helper;
        this.model = model;
    }

    @Override
    public final void run() {
        NativeAdHelper helper = this.helper;
        helper.inflating = false;
        NativeAdState state = helper.pendingState;
        if (state != null) {
            helper.setLoadingState(state, false);
            // Cleared only after the replay, so the same state cannot be applied a second time by
            // a later run.
            helper.pendingState = null;
        }
        // The second argument is always null, and the model is bound whether or not a state was
        // pending.
        helper.bindAdModel(this.model, null);
    }
}
