/*
 * Holds one screen visit for AdsScreenRecorder: its name, the record it was opened from, and the
 * ads shown during it, whose ratios sum to the record's weight.
 */
package app.ads;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.json.writer.MultiCaseLambda;
import app.preference.UiHelper;

import java.util.LinkedList;

public final class ScreenRecord {

    // Current screen name
    public final String screenName;

    // The previous screen this screen starts from
    public final ScreenRecord parent;

    public final LinkedList<AdSpec> ads = new LinkedList<>();

    public ScreenRecord(String screenName, ScreenRecord parent) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
        this.parent = parent;
    }

    public final void addAd(AdSpec ad) {
        Integer viewId = ad.getViewId();
        LinkedList<AdSpec> ads = this.ads;
        // Only ads with a view id run the removal pass, a FilterPredicate of kind 0 wrapping
        // MultiCaseLambda(ad, 1); ads without one are always appended.
        if (viewId != null) {
            MultiCaseLambda function1 = new MultiCaseLambda(ad, 1);
            ads.removeIf(new FilterPredicate(function1, 0));
        }
        ads.add(ad);
    }

    /**
     * Sum of the ads' ratios, 0 for an empty record; the parent is not included here.
     */
    public final float getTotalRatio() {
        float total = 0.0F;
        for (AdSpec ad : this.ads) {
            total += ad.getAdsRatio();
        }
        return total;
    }

    @Override
    public String toString() {
        String str;
        // Outside debug logging this is Object's default form, so history logs show no details.
        if (UiHelper.isDebugLogEnabled()) {
            StringBuilder sb = new StringBuilder("{name:");
            sb.append(this.screenName);
            sb.append(",parent:");
            ScreenRecord screenRecord = this.parent;
            sb.append(screenRecord != null ? screenRecord.screenName : null);
            sb.append(",ratio:");
            float totalRatio = getTotalRatio();
            // The printed ratio adds the parent's total, e.g. own 0.3 with parent 1.0 prints 1.3.
            sb.append(totalRatio + (screenRecord != null ? screenRecord.getTotalRatio() : 0.0F));
            sb.append(",ads:[");
            sb.append(CollectionsKt.joinToString(this.ads, ", ", "", "", -1, "...", new RecordSelector(2)));
            sb.append("]}");
            str = sb.toString();
        } else {
            str = super.toString();
        }
        return str;
    }
}
