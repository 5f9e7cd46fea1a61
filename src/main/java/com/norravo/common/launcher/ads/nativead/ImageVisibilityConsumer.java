/*
 * Adjusts an optional ad ImageView from AdConfig: variant 0 and any value above 1 hide it, and
 * variant 1 widens its side margins to the border width.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.function.Consumer;

public final class ImageVisibilityConsumer implements Consumer {
    public final int variant;
    public final AdConfig config;

    public ImageVisibilityConsumer(AdConfig adConfig, int variant) {
        this.variant = variant;
        this.config = adConfig;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((ImageView) obj).setVisibility(NativeAdHelper.isCollapsibleLayout(this.config.layoutType) ? 8 : 4);
                return;
            case 1:
                ImageView imageView = (ImageView) obj;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    int margin = this.config.borderWidth;
                    // Both margins are set when either one is smaller: border 8 with left 4 and
                    // right 12 makes both 8, which lowers the right one.
                    if (margin > marginLayoutParams.leftMargin || margin > marginLayoutParams.rightMargin) {
                        marginLayoutParams.leftMargin = margin;
                        marginLayoutParams.rightMargin = margin;
                    }
                }
                return;
            default:
                ((ImageView) obj).setVisibility(NativeAdHelper.isCollapsibleLayout(this.config.layoutType) ? 8 : 4);
                return;
        }
    }
}
