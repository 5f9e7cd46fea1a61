/*
 * One controller class covers several constraints, chosen by an integer kind: charging (0),
 * battery not low (1), connected network (2), unmetered network (3), and storage not low (any
 * other value). The kind selects which work specs match and how a tracker value is judged unmet,
 * and it also fixes the priority that is reported when the constraint is unmet.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.renvito.NetworkState;

public final class NetworkTypeController extends ConstraintController {
    // Selects which constraint this controller checks.
    public final int kind;
    public final int priority;

    /**
     * Fixes kind 1 (battery not low) with priority 5, which differs from the priority 6 that the
     * two-argument constructor gives kind 1.
     */
    public NetworkTypeController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        this.priority = 5;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    public NetworkTypeController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Priority by kind: 2 and 3 give 7, 4 gives 9, and every other kind, including 0 and 1,
        // gives 6.
        switch (kind) {
            case 2:
                this.priority = 7;
                break;
            case 3:
                this.priority = 7;
                break;
            case 4:
                this.priority = 9;
                break;
            default:
                this.priority = 6;
                break;
        }
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    public boolean matchesConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == androidx.work.NetworkType.CONNECTED;
            case 3: {
                androidx.work.NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED also matches, but only from API 30; on older devices only
                // UNMETERED requests match.
                return networkType == androidx.work.NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && networkType == androidx.work.NetworkType.TEMPORARILY_UNMETERED;
            }
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    public boolean isConstraintUnmet(Object value) {
        switch (this.kind) {
            // Kinds 0, 1 and the default kind receive a Boolean from their tracker, and false
            // means the constraint is unmet.
            case 0:
                return !((Boolean)value).booleanValue();
            case 1:
                return !((Boolean)value).booleanValue();
            case 2: {
                NetworkState state = (NetworkState)value;
                Intrinsics.checkNotNullParameter(state, "value");
                boolean connected = state.isConnected;
                // From API 26 the network must also be validated, so connected but not validated
                // returns true (unmet); below 26, being connected is enough.
                return Build.VERSION.SDK_INT >= 26 ? !connected || !state.isValidated : !connected;
            }
            case 3: {
                NetworkState state = (NetworkState)value;
                Intrinsics.checkNotNullParameter(state, "value");
                // Unlike the metered controller, a metered network is unmet here: connected and
                // metered returns true.
                return !state.isConnected || state.isMetered;
            }
            default:
                return !((Boolean)value).booleanValue();
        }
    }
}
