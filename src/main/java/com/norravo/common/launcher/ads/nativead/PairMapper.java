/*
 * Pairs a CardView with the holder's icon view, in the shape ColorApplier variant 3 expects.
 */
package com.norravo.common.launcher.ads.nativead;

import android.util.Pair;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import java.util.function.Function;

public final class PairMapper implements Function {
    public final int variant;
    public final Object source;

    public PairMapper(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 maps the holder's optional icon into an Optional of Pair, empty when
                // there is no icon; variant 1 builds the Pair itself.
                return ((NativeAdViewHolder) this.source).getIconView().map(new PairMapper((CardView) obj, 1));
            default:
                return new Pair((CardView) this.source, (ImageView) obj);
        }
    }
}
