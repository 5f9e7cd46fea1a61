/*
 * Copies one text field of a NoAdsModel into a TextView: variant 0 the headline, 1 the body, 2 the
 * price, and any other value the store.
 */
package com.norravo.common.launcher.ads.nativead;

import android.widget.TextView;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import java.util.function.Consumer;

public final class NativeAdTextBinder implements Consumer {
    public final int variant;
    public final NoAdsModel model;

    public NativeAdTextBinder(NoAdsModel noAdsModel, int variant) {
        this.variant = variant;
        this.model = noAdsModel;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Any variant above 2 falls through to the store text.
        switch (this.variant) {
            case 0:
                ((TextView) obj).setText(this.model.getHeadline());
                return;
            case 1:
                ((TextView) obj).setText(this.model.getBody());
                return;
            case 2:
                ((TextView) obj).setText(this.model.getPrice());
                return;
            default:
                ((TextView) obj).setText(this.model.getStore());
                return;
        }
    }
}
