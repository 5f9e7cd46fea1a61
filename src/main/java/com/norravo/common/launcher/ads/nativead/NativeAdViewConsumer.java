/*
 * Consumer whose action picks the job: 0 and 1 each destroy the NativeAdView passed in, and any
 * other value applies a Rect as margins to the helper's ad container and shimmer layout.
 */
package com.norravo.common.launcher.ads.nativead;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.function.Consumer;

import app.preference.UiHelper;

public final class NativeAdViewConsumer implements Consumer {
    public final int action;
    public final NativeAdHelper owner;

    public NativeAdViewConsumer(NativeAdHelper nativeAdHelper, int action) {
        this.action = action;
        this.owner = nativeAdHelper;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0: {
                NativeAdView nav = (NativeAdView) obj;
                NativeAdHelper helper = this.owner;
                // getClass throws NullPointerException if owner is null, before anything else
                // runs.
                helper.getClass();
                nav.destroy();
                break;
            }
            case 1: {
                NativeAdView nav = (NativeAdView) obj;
                NativeAdHelper helper = this.owner;
                helper.getClass();
                nav.destroy();
                break;
            }
            default: {
                Rect rect = (Rect) obj;
                NativeAdHelper helper = this.owner;
                helper.getClass();
                // Rect fields map one to one onto margins. Example: new Rect(8, 4, 8, 0) gives
                // left 8, top 4, right 8, bottom 0.
                UiHelper.logDebug("NativeHelper", "applyConfig: paddings " + rect);
                // Views whose params are not MarginLayoutParams are skipped. Margins are changed
                // in place and no layout request is made here, so they take effect the next time
                // the view is laid out.
                if (helper.nativeAdContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.LayoutParams params = helper.nativeAdContainer.getLayoutParams();
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
                    mlp.topMargin = rect.top;
                    mlp.bottomMargin = rect.bottom;
                    mlp.leftMargin = rect.left;
                    mlp.rightMargin = rect.right;
                }
                // The same margins go to the shimmer layout, so both views get the same insets.
                if (helper.shimmerLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.LayoutParams params2 = helper.shimmerLayout.getLayoutParams();
                    ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) params2;
                    mlp2.topMargin = rect.top;
                    mlp2.bottomMargin = rect.bottom;
                    mlp2.leftMargin = rect.left;
                    mlp2.rightMargin = rect.right;
                }
                break;
            }
        }
    }
}
