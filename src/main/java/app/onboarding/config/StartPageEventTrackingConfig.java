/*
 * Supplies the event names for a start page: a screen prefix picked from bit 0 of a flag, plus
 * fixed names for the start, next and final buttons. Instances are immutable and compare, hash and
 * print by all four strings.
 */
package app.onboarding.config;

import kotlin.jvm.internal.Intrinsics;

public final class StartPageEventTrackingConfig {
    public final String eventBtnFinalName;
    public final String eventBtnNextName;
    public final String eventBtnStartName;
    public final String eventScreenPrefix;

    /**
     * flags 1 or 5 give "start_page_item_", flags 0 or 4 give "started_page_"; no other bit is
     * read.
     */
    public StartPageEventTrackingConfig(int flags) {
        // bit 0 switches the screen prefix from "started_page_" to "start_page_item_"
        this.eventScreenPrefix = (flags & 1) != 0 ? "start_page_item_" : "started_page_";
        this.eventBtnStartName = "get_started";
        this.eventBtnNextName = "next";
        this.eventBtnFinalName = "done";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartPageEventTrackingConfig)) {
            return false;
        }
        StartPageEventTrackingConfig startPageEventTrackingConfig = (StartPageEventTrackingConfig) other;
        return Intrinsics.areEqual(this.eventScreenPrefix, startPageEventTrackingConfig.eventScreenPrefix) && Intrinsics.areEqual(this.eventBtnStartName, startPageEventTrackingConfig.eventBtnStartName) && Intrinsics.areEqual(this.eventBtnNextName, startPageEventTrackingConfig.eventBtnNextName) && Intrinsics.areEqual(this.eventBtnFinalName, startPageEventTrackingConfig.eventBtnFinalName);
    }

    @Override
    public final int hashCode() {
        // The constructor sets all four strings to non-null literals, so hashing them directly
        // cannot throw.
        return (((((this.eventScreenPrefix.hashCode() * 31) + this.eventBtnStartName.hashCode()) * 31) + this.eventBtnNextName.hashCode()) * 31) + this.eventBtnFinalName.hashCode();
    }

    @Override
    public final String toString() {
        return "StartPageEventTrackingConfig(eventScreenPrefix=" + this.eventScreenPrefix + ", eventBtnStartName=" + this.eventBtnStartName + ", eventBtnNextName=" + this.eventBtnNextName + ", eventBtnFinalName=" + this.eventBtnFinalName + ')';
    }
}
