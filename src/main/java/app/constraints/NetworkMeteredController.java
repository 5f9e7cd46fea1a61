/*
 * Checks the metered-network requirement. It applies to work specs that require a METERED network,
 * and it treats a network state as unmet unless the network is connected and, from API 26 on, also
 * metered.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.work.Logger;

import app.renvito.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG;
    public final int priority;

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // This priority is reported in ConstraintsNotMet states; the not-roaming controller and
        // NetworkTypeController kinds 2 and 3 use the same value 7.
        this.priority = 7;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    public boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == androidx.work.NetworkType.METERED;
    }

    public boolean isConstraintUnmet(Object value) {
        Intrinsics.checkNotNullParameter(((NetworkState)value), "value");
        // Below API 26 the metered flag is not read and a connected network counts as met; for
        // example, isConnected false returns true (unmet).
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return ((NetworkState)value).isConnected ^ true;
        }
        // From API 26 both flags must hold: connected and metered returns false (met), while
        // connected but unmetered returns true (unmet).
        return !((NetworkState)value).isConnected || !((NetworkState)value).isMetered;
    }

    static {
        String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tag;
    }
}
