/*
 * Supplies, each time it is invoked, the head of the given NativeBannerAd's adQueue, or null when
 * that queue is empty.
 */
package app.ads.nativead;

import kotlin.jvm.functions.Function0;

public final class FirstNativeAdProvider
        implements Function0 {
    public final NativeBannerAd manager;
    public final int kind;

    public FirstNativeAdProvider(NativeBannerAd $manager, int kind) {
        this.kind = kind;
        this.manager = $manager;
    }

    @Override
    public final Object invoke() {
        // Every kind value reaches the same firstOrNull lookup, so callers get the queue head
        // whatever kind they pass.
        switch (kind) {
            case 0: {
                Object firstAd = kotlin.collections.CollectionsKt.firstOrNull(manager.adQueue);
                return firstAd;
            }
            default: {
                Object firstAd = kotlin.collections.CollectionsKt.firstOrNull(manager.adQueue);
                return firstAd;
            }
        }
    }
}
