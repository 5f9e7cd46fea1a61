/*
 * Applies one color to a view: variants 0 to 3 all set a TextView's text color, and any other
 * value tints an ImageView.
 */
package com.norravo.common.launcher.ads.nativead;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Consumer;

public final class TextColorConsumer implements Consumer {
    public final int variant;
    public final Integer color;

    public TextColorConsumer(Integer color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The color is unboxed in every variant, so a null color throws NullPointerException; obj
        // must be a TextView for variants 0 to 3 and an ImageView otherwise.
        switch (this.variant) {
            case 0:
                ((TextView) obj).setTextColor(this.color.intValue());
                return;
            case 1:
                ((TextView) obj).setTextColor(this.color.intValue());
                return;
            case 2:
                ((TextView) obj).setTextColor(this.color.intValue());
                return;
            case 3:
                ((TextView) obj).setTextColor(this.color.intValue());
                return;
            default:
                ((ImageView) obj).setImageTintList(ColorStateList.valueOf(this.color));
                return;
        }
    }
}
