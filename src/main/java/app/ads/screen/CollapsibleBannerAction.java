/*
 * No-argument callback that shows a banner in the given FrameLayout through the shared AdManager.
 * The id fixed at construction picks the manager: 0 uses the plain banner manager and any other
 * value uses the collapsible banner manager. Each call returns Unit.
 */
package app.ads.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.widget.FrameLayout;

import app.ads6.AdManager;

public final class CollapsibleBannerAction implements Function0 {
    public final int id;
    public final FrameLayout layout;

    public CollapsibleBannerAction(final FrameLayout layout, final int id) {
        this.id = id;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AdManager.getInstance().getBannerManager().show(this.layout);
                return Unit.INSTANCE;
            default:
                AdManager.getInstance().getCollapseBannerManager().show(this.layout);
                return Unit.INSTANCE;
        }
    }
}
