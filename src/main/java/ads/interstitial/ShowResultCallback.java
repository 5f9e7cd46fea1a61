/*
 * Continuation after a native full-screen show. It logs the outcome through logReplaceNativeFull
 * and, when the show worked and showNext is set, disables the next interstitial show once. It then
 * completes nextAction whatever the result.
 */
package ads.interstitial;

import app.ads.screen.AdCallback;
import app.ads.screen.BooleanCallback;

public final class ShowResultCallback implements BooleanCallback {
    public final InterstitialLoadManager manager;
    public final boolean showNext;
    public final AdCallback nextAction;

    public ShowResultCallback(InterstitialLoadManager manager, boolean showNext, AdCallback nextAction) {
        this.manager = manager;
        this.showNext = showNext;
        this.nextAction = nextAction;
    }

    @Override
    public final void onResult(boolean result) {
        InterstitialLoadManager interstitialLoadManager = this.manager;
        // A true result is logged as show_success and false as show_not_available.
        if (result) {
            interstitialLoadManager.logReplaceNativeFull("show_success");
        } else {
            interstitialLoadManager.logReplaceNativeFull("show_not_available");
        }
        // Both conditions must hold; a failed show or a false showNext leaves the next
        // interstitial allowed.
        if (result && this.showNext) {
            interstitialLoadManager.disableInterShowOneTime();
        }
        this.nextAction.onComplete();
    }
}
