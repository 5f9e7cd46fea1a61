/*
 * Checks the not-roaming requirement for work specs that require NOT_ROAMING, treating a network
 * state as unmet unless it is both connected and not roaming.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import app.renvito.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int priority;

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Priority 7 is carried by the ConstraintsNotMet state when this check fails.
        this.priority = 7;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    public boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == androidx.work.NetworkType.NOT_ROAMING;
    }

    public boolean isConstraintUnmet(Object value) {
        Intrinsics.checkNotNullParameter(((NetworkState)value), "value");
        // Example: connected but roaming (isNotRoaming false) returns true, so the constraint is
        // unmet; both flags true returns false.
        return !((NetworkState)value).isConnected || !((NetworkState)value).isNotRoaming;
    }

    static {
        final String tag = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }
}
