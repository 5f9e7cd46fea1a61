/*
 * Abstract base for a constraint check: each subclass keeps a tracker, says which work specs it
 * applies to, judges a tracker value as unmet, and reports a priority.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getPriority();

    public abstract boolean isConstraintUnmet(Object arg1);

    public abstract boolean matchesConstraint(WorkSpec arg1);
}
