/*
 * Appends a view to a caller-owned list, used with Optional.ifPresent so only present views are
 * collected.
 */
package com.norravo.common.launcher.ads.nativead;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ViewCollector implements Consumer {
    public final int variant;
    public final ArrayList views;

    public ViewCollector(int variant, ArrayList views) {
        this.variant = variant;
        this.views = views;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Variant 0 adds TextViews and any other value CardViews; NativeAdBinder variant 2 uses 1.
        // A wrong view type throws before the add.
        switch (this.variant) {
            case 0:
                this.views.add((TextView) obj);
                return;
            default:
                this.views.add((CardView) obj);
                return;
        }
    }
}
