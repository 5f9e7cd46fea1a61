/*
 * Shows a loaded splash ad for an app-open ad. showAd attaches a new RelativeLayout to the
 * activity's content view, then hands it, together with bidToken, to the splash handler taken from
 * splashHandlerHolder. showAd does nothing while the holder is null.
 */
package ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import appopen.BaseAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.firebase.crashlytics.internal.common.h_2;
import com.mbridge.msdk.out.MBSplashHandler;

public final class SplashAppOpenAd extends BaseAppOpenAd {
    /**
     * Passed to the handler's show call along with the container; it stays null unless something
     * assigns it.
     */
    public String bidToken;

    public SplashAppOpenAd(
            MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration,
            MediationAdLoadCallback mediationAdLoadCallback
    ) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public final void showAd(Context context) {
        if (this.splashHandlerHolder != null) {
            RelativeLayout bannerContainer = new RelativeLayout(this.activity);
            // The container is attached before show, so the handler receives a view that is
            // already in the window's hierarchy.
            ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
            decorView.addView(bannerContainer);

            h_2 splashHolder = this.splashHandlerHolder;
            String str = this.bidToken;

            // The handler is read fresh on each call and may be null, in which case the container
            // stays attached but empty.
            MBSplashHandler mBSplashHandler = (MBSplashHandler) splashHolder.c;
            if (mBSplashHandler != null) {
                mBSplashHandler.show(bannerContainer, str);
            }
        }
    }
}
