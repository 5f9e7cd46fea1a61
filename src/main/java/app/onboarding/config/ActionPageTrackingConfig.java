/*
 * Holds the two event names sent for an action page's buttons, chosen once in the constructor from
 * a bit flag; instances are immutable and compare, hash and print by both names.
 */
package app.onboarding.config;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPageTrackingConfig {
    public final String btnDoneName;
    public final String btnSkipName;

    /**
     * Only bit 0 of flags is read: flags 3 gives btnDoneName "done", flags 2 gives
     * "set_wallpaper", and btnSkipName is "skip" either way.
     */
    public ActionPageTrackingConfig(int flags) {
        // bit 0 switches the done button event name from "set_wallpaper" to "done"
        this.btnDoneName = (flags & 1) != 0 ? "done" : "set_wallpaper";
        this.btnSkipName = "skip";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionPageTrackingConfig)) {
            return false;
        }
        ActionPageTrackingConfig actionPageTrackingConfig = (ActionPageTrackingConfig) other;
        return Intrinsics.areEqual(this.btnDoneName, actionPageTrackingConfig.btnDoneName) && Intrinsics.areEqual(this.btnSkipName, actionPageTrackingConfig.btnSkipName);
    }

    @Override
    public final int hashCode() {
        return (this.btnDoneName.hashCode() * 31) + this.btnSkipName.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPageTrackingConfig(btnDoneName=" + this.btnDoneName + ", btnSkipName=" + this.btnSkipName + ')';
    }
}
