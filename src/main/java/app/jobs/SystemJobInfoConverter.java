/*
 * Keeps WorkManager's Configuration together with a ComponentName for SystemJobService, built from
 * the application context rather than the context passed in. TAG holds the class's log tag with
 * WorkManager's prefix.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Configuration;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final Configuration configuration;

    public SystemJobInfoConverter(Context context, Configuration configuration) {
        this.configuration = configuration;
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}
