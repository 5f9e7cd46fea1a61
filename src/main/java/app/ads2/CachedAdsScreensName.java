/*
 * Holds six fixed screen tags that AdsApplication hands to ad managers as placements and cache
 * screen names, with value-style equals, hashCode and toString over all six.
 */
package app.ads2;

import app.hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CachedAdsScreensName {
    public final String startLanguageScreen;
    public final String startLanguageScreen2;
    public final String startPageNativeScreen;
    public final String startPageNativeScreen2;
    public final String splashScreen;
    public final String startPageAfter;

    /**
     * The constructor always assigns the same literals, so any two instances compare equal and
     * share a hash code.
     */
    public CachedAdsScreensName() {
        this.startLanguageScreen = "start_language";
        this.startLanguageScreen2 = "start_language_second";
        this.startPageNativeScreen = "start_page";
        this.startPageNativeScreen2 = "start_page_second";
        this.splashScreen = "splash";
        this.startPageAfter = "start_page_after";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedAdsScreensName)) {
            return false;
        }
        CachedAdsScreensName cachedAdsScreensName = (CachedAdsScreensName) obj;
        // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal, and
        // returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.startLanguageScreen, cachedAdsScreensName.startLanguageScreen) || !Intrinsics.areEqual(this.startLanguageScreen2, cachedAdsScreensName.startLanguageScreen2) || !Intrinsics.areEqual(this.startPageNativeScreen, cachedAdsScreensName.startPageNativeScreen) || !Intrinsics.areEqual(this.startPageNativeScreen2, cachedAdsScreensName.startPageNativeScreen2) || !Intrinsics.areEqual(this.splashScreen, cachedAdsScreensName.splashScreen) || !Intrinsics.areEqual(this.startPageAfter, cachedAdsScreensName.startPageAfter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first five fields through nested HashUtils.combine calls, starting from
        // startLanguageScreen's hash times 31, then adds startPageAfter's hash without a further
        // multiply.
        int combine = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((this.startLanguageScreen.hashCode()) * 31, 31, this.startLanguageScreen2), 31, this.startPageNativeScreen), 31, this.startPageNativeScreen2), 31, this.splashScreen);
        return this.startPageAfter.hashCode() + combine;
    }

    @Override
    public final String toString() {
        // Produces text of the form CachedAdsScreensName(startLanguageScreen=start_language, ...,
        // splashScreen=splash, startPageAfter=...), with HashUtils.appendLast given the last value
        // and ')'.
        StringBuilder sb2 = new StringBuilder("CachedAdsScreensName(startLanguageScreen=");
        sb2.append(this.startLanguageScreen);
        sb2.append(", startLanguageScreen2=");
        sb2.append(this.startLanguageScreen2);
        sb2.append(", startPageNativeScreen=");
        sb2.append(this.startPageNativeScreen);
        sb2.append(", startPageNativeScreen2=");
        sb2.append(this.startPageNativeScreen2);
        sb2.append(", splashScreen=");
        sb2.append(this.splashScreen);
        sb2.append(", startPageAfter=");
        return HashUtils.appendLast(sb2, this.startPageAfter, ')');
    }
}
