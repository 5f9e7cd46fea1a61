/*
 * One-argument callback that resets NativeBannerAd state and ignores its argument. Kind 0 clears
 * loading, any other kind clears ready, and both drop the prefetchJob reference.
 */
package app.ads.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAdStateAction implements Function1 {
    public final NativeBannerAd manager;
    public final int kind;

    public ResetAdStateAction(NativeBannerAd $manager, int kind) {
        this.kind = kind;
        this.manager = $manager;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Example: kind 1 falls to the default branch, so ready becomes false while loading stays
        // unchanged.
        switch (kind) {
            case 0: {
                this.manager.loading = false;
                this.manager.prefetchJob = null;
                return Unit.INSTANCE;
            }
            default: {
                this.manager.ready = false;
                this.manager.prefetchJob = null;
                return Unit.INSTANCE;
            }
        }
    }
}
