// Stand-in for the Mintegral mediation adapter's app-open ad base, under the name the merged code
// calls: no registry serves that adapter.
package appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.firebase.crashlytics.internal.common.h_2;

/**
 * One app-open ad of the adapter: keeps the load configuration and callback; activity is the one it
 * shows in and splashHandlerHolder holds the SDK's splash handler once one is loaded (null before).
 */
public abstract class BaseAppOpenAd {
    public final MediationAppOpenAdConfiguration adConfiguration;
    public final MediationAdLoadCallback adLoadCallback;
    public Activity activity;
    public h_2 splashHandlerHolder;

    public BaseAppOpenAd(MediationAppOpenAdConfiguration adConfiguration, MediationAdLoadCallback adLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.adLoadCallback = adLoadCallback;
        Context context = adConfiguration != null ? adConfiguration.getContext() : null;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public abstract void showAd(Context context);
}
