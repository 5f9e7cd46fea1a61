// Stand-in for the AppLovin SDK's AppLovinFullscreenActivity: no registry serves the AppLovin SDK.
package com.applovin.adview;

import android.app.Activity;

/** Full-screen ad activity; a runs the step it posted to its main thread. */
public class AppLovinFullscreenActivity extends Activity {
    public Runnable pendingStep;

    public static void a(AppLovinFullscreenActivity activity) {
        Runnable step = activity.pendingStep;
        activity.pendingStep = null;
        if (step != null) {
            step.run();
        }
    }
}
