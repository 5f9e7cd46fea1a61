/*
 * Gathers the inputs for sizing memory use: the activity manager, a display-metrics helper and a
 * scale factor that depends on the API level and on whether the device is low on RAM.
 */
package app.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import app.dispatch2.AdLoadEvent;

public final class MemoryBudget {
    /**
     * The scale is 4 below API 26 and 1 on API 26 and later.
     */
    public static final int DEFAULT_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float memoryScale = (float) DEFAULT_SCALE;

    public final Context context;
    public final AdLoadEvent metricsCalculator;
    public final ActivityManager activityManager ;

    public MemoryBudget(@NonNull Context context) {
        this.context = context;
        // "activity" is the Context.ACTIVITY_SERVICE name.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.metricsCalculator = new AdLoadEvent(this.context.getResources().getDisplayMetrics(), 22);
        // On API 26 or later, a device that reports itself as low-RAM gets a scale of 0.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryScale = 0.0F;
        }
    }
}
