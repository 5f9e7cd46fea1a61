// Stand-in for a WorkManager internal (PackageManagerHelper.setComponentEnabled), under the name the merged code calls.
package workutil;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/** Enables or disables the app's own components. */
public final class ComponentSwitches {
    private ComponentSwitches() {
    }

    /** Switches the component named {@code className} of this app on or off, without killing the app. */
    public static void setEnabled(Context context, String className, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, className),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // Logs through Log.d directly and never on success; WorkManager uses its own Logger
            // for both.
            Log.d("WM-PackageManagerHelper", className + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
