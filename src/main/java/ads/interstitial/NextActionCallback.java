/*
 * Adapts an AdCallback to a BooleanCallback. For any mode and any show result, onResult completes
 * the wrapped next action once per call.
 */
package ads.interstitial;

import app.ads.screen.AdCallback;
import app.ads.screen.BooleanCallback;

public final class NextActionCallback implements BooleanCallback {
    public final int mode;
    public final AdCallback nextAction;

    public NextActionCallback(AdCallback nextAction, int mode) {
        this.mode = mode;
        this.nextAction = nextAction;
    }


    @Override
    public final void onResult(boolean shown) {
        switch (this.mode) {
            case 0:
                this.nextAction.onComplete();
                return;
            case 1:
                this.nextAction.onComplete();
                return;
            default:
                this.nextAction.onComplete();
        }
    }
}
