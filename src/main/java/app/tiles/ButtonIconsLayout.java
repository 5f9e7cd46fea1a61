/*
 * Builds a small RelativeLayout of three square ImageViews, two side by side on top and one under
 * the first, with every size taken from one value. The constructor derives all dimensions from
 * that value, and applyIconBackground reuses it for the corner radius, so size is set before any
 * background is applied.
 */
package app.tiles;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class ButtonIconsLayout extends RelativeLayout {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final int size;

    public ButtonIconsLayout(ContextWrapper context, int i) {
        super(context);
        // A size of zero means derive it: the smallest screen dimension, halved when the boolean
        // resource is true.
        if (i == 0) {
            i = ControlCenterUtils.getMinScreenSize(context);
            if (context.getResources().getBoolean(2131034120)) {
                i = i / 2;
            }
        }
        this.size = i;
        // For size 1080: i3 = 151, so each icon is 75 px square; i4 = 43, giving first-icon
        // padding i5 = 10 and margins of i4 / 8 = 5.
        int i3 = (i * 14) / 100;
        int i4 = i / 25;
        int i5 = i4 / 4;
        this.firstIcon = new ImageView(context);
        this.firstIcon.setPadding(i5, i5, i5, i5);
        this.firstIcon.setImageResource(2131231171);
        this.firstIcon.setId(123);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i3 / 2, i3 / 2);
        layoutParams.addRule(10);
        layoutParams.addRule(20);
        addView(this.firstIcon, layoutParams);
        // The second and third icons get slightly larger padding, 14 px for size 1080, so their
        // images draw a little smaller than the first.
        int i6 = i4 / 3;
        this.secondIcon = new ImageView(context);
        this.secondIcon.setPadding(i6, i6, i6, i6);
        this.secondIcon.setImageResource(2131231297);
        this.secondIcon.setId(124);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i3 / 2, i3 / 2);
        // END_OF the first icon plus ALIGN_PARENT_TOP and ALIGN_PARENT_END; the fixed ids set
        // above are what these anchor rules look up.
        layoutParams2.addRule(17, this.firstIcon.getId());
        layoutParams2.addRule(10);
        layoutParams2.addRule(21);
        layoutParams2.setMargins(i4 / 8, 0, 0, 0);
        addView(this.secondIcon, layoutParams2);
        this.thirdIcon = new ImageView(context);
        this.thirdIcon.setPadding(i6, i6, i6, i6);
        this.thirdIcon.setImageResource(2131231235);
        this.thirdIcon.setId(125);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(i3 / 2, i3 / 2);
        // BELOW the first icon and aligned to the parent start and bottom, so the third icon sits
        // under the first.
        layoutParams3.addRule(3, this.firstIcon.getId());
        layoutParams3.addRule(20);
        layoutParams3.addRule(12);
        layoutParams3.setMargins(0, i4 / 8, 0, 0);
        addView(this.thirdIcon, layoutParams3);
        // All three start with the translucent background; the colour argument is ignored when the
        // flag is false.
        applyIconBackground(this.firstIcon, false, -1);
        applyIconBackground(this.secondIcon, false, -1);
        applyIconBackground(this.thirdIcon, false, -1);
    }

    public final void applyIconBackground(ImageView imageView, boolean z, int i) {
        // The radius is a quarter of size, 270 px for size 1080, whatever the icon's own size.
        float f = (this.size * 25) / 100.0f;
        // True paints the given colour; false uses translucent white and ignores i.
        if (z) {
            imageView.setBackground(ControlCenterUtils.createRoundedDrawable(f, i));
        } else {
            imageView.setBackground(ControlCenterUtils.createRoundedDrawable(f, Color.parseColor("#30ffffff")));
        }
    }
}
