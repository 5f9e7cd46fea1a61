/*
 * Maps a screen record or an ad spec to a log string or a float ratio, for use wherever a Kotlin
 * one-argument function is expected. kind is fixed at construction and picks both the mapping and
 * the type the argument is cast to.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

/**
 * One selector class for the screen records, chosen by kind: 0 gives a screen's log text, 1 its
 * total ads ratio, 2 an ad's log text.
 */
public final class RecordSelector implements Function1 {
    public final int kind;

    public RecordSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ScreenRecord screen = (ScreenRecord) obj;
                return screen.screenName + ":" + screen.getTotalRatio();
            }
            case 1:
                return Float.valueOf(((ScreenRecord) obj).getTotalRatio());
            // Every kind other than 0 and 1 lands here and casts to AdSpec, so a screen record
            // passed with such a kind fails with ClassCastException.
            default: {
                AdSpec ad = (AdSpec) obj;
                return ad.getTypeName() + ":" + ad.getAdsRatio();
            }
        }
    }
}
