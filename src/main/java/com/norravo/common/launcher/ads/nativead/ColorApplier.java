/*
 * Applies AdConfig colors and shapes to one part of a native ad view, as a Consumer that fits
 * Optional.ifPresent on optional views. The variant fixed at construction decides what obj must be
 * and which config fields are read: 0 a button TextView, 1 a background view, 2 a label TextView,
 * 3 a Pair of CardView and ImageView such as PairMapper builds, and any other value a disclaimer
 * CardView. Passing the wrong kind of object throws ClassCastException.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;
import androidx.core.view.ViewCompat;
import ads.AdUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.function.Consumer;

public final class ColorApplier implements Consumer {
    public final int variant;
    public final Context context;
    public final AdConfig config;

    /**
     * The two constructors set the same fields and differ only in argument order.
     */
    public ColorApplier(Context context, AdConfig adConfig, int variant) {
        this.variant = variant;
        this.context = context;
        this.config = adConfig;
    }

    public ColorApplier(AdConfig adConfig, Context context, int variant) {
        this.variant = variant;
        this.config = adConfig;
        this.context = context;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Context context = this.context;
        AdConfig adConfig = this.config;
        switch (this.variant) {
            case 0:
                TextView textView = (TextView) obj;
                Drawable background = textView.getBackground();
                // A GradientDrawable background gets a corner radius and a fill as well as a tint;
                // any other background only gets the tint. In both branches buttonColorRes wins,
                // and buttonColor is used only when the resource is null.
                if (background instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    Integer cornerRadius = adConfig.buttonCornerRadius;
                    if (cornerRadius != null) {
                        gradientDrawable.setCornerRadius(cornerRadius.intValue());
                    }
                    Integer colorRes = adConfig.buttonColorRes;
                    if (colorRes != null) {
                        gradientDrawable.setColor(context.getColor(colorRes.intValue()));
                        ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(context.getColor(colorRes)));
                    } else {
                        Integer color = adConfig.buttonColor;
                        if (color != null) {
                            gradientDrawable.setColor(color.intValue());
                            ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(color));
                        }
                    }
                } else {
                    Integer tintColorRes = adConfig.buttonColorRes;
                    if (tintColorRes != null) {
                        ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(context.getColor(tintColorRes)));
                    } else {
                        Integer tintColor = adConfig.buttonColor;
                        if (tintColor != null) {
                            ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(tintColor));
                        }
                    }
                }
                // Text color is applied whatever the background type.
                Integer buttonTextColor = adConfig.buttonTextColor;
                if (buttonTextColor != null) {
                    textView.setTextColor(buttonTextColor.intValue());
                }
                return;
            case 1:
                View view = (View) obj;
                // Needs backgroundViewColorRes to be set, as it is unboxed without a null check; a
                // CardView takes it as card background, other views as plain background.
                if (view instanceof CardView) {
                    ((CardView) view).setCardBackgroundColor(context.getColor(adConfig.backgroundViewColorRes.intValue()));
                    return;
                } else {
                    view.setBackgroundColor(context.getColor(adConfig.backgroundViewColorRes));
                    return;
                }
            case 2:
                TextView textView2 = (TextView) obj;
                // The label fill changes only when a resource is set and the background is a
                // GradientDrawable; the text color below does not depend on that.
                if (adConfig.labelBackgroundColorRes != null && (textView2.getBackground() instanceof GradientDrawable)) {
                    ((GradientDrawable) textView2.getBackground()).setColor(context.getColor(adConfig.labelBackgroundColorRes.intValue()));
                }
                Integer labelTextColorRes = adConfig.labelTextColorRes;
                if (labelTextColorRes != null) {
                    textView2.setTextColor(context.getColor(labelTextColorRes.intValue()));
                    return;
                }
                return;
            case 3:
                Pair pair = (Pair) obj;
                // Runs only when the card has rounded corners and the icon is VISIBLE (0); the
                // icon then gets a new drawable with the card's radius and a 1 dp stroke. A square
                // card or a hidden icon leaves the icon untouched.
                if (((CardView) pair.first).getRadius() > 0.0F && ((ImageView) pair.second).getVisibility() == 0) {
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setCornerRadius(((CardView) pair.first).getRadius());
                    // The stroke uses the config colour only when the border width is positive
                    // and a border colour is set.
                    gradientDrawable2.setStroke(AdUtils.dpToPixels(1, context), (adConfig.borderWidth <= 0 || adConfig.borderColorRes == null) ? context.getColor(2131099874) : context.getColor(adConfig.borderColorRes.intValue()));
                    ((ImageView) pair.second).setBackground(gradientDrawable2);
                    return;
                }
                return;
            default:
                // Views other than CardView are left unchanged, and disclaimerColorRes is read
                // only for a CardView.
                View view2 = (View) obj;
                if (view2 instanceof CardView) {
                    ((CardView) view2).setCardBackgroundColor(context.getColor(adConfig.disclaimerColorRes));
                    return;
                }
                return;
        }
    }
}
