/*
 * Combines Dismissible, Checkable, LoadRequester, AdStateListener and StringCallback with one
 * extra step, showSplash, which receives the splash activity and a completion callback.
 */
package ads.splash2;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

import app.ads.screen.AdCallback;
import app.ads.screen.AdStateListener;
import app.ads.screen.Checkable;
import app.ads.screen.Dismissible;
import app.ads.screen.LoadRequester;
import app.ads.screen.StringCallback;

public interface SplashStepListener extends Dismissible, Checkable, LoadRequester, AdStateListener, StringCallback {
    void showSplash(BaseSplashActivity activity, AdCallback onComplete);
}
