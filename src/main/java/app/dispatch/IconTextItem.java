/*
 * Builds a vertical, horizontally centred item that shows a large icon above a single-line label,
 * with every size derived from the shorter screen side. A click on the item goes through
 * ActionClickListener mode 0 to the listener set with setLayoutClick, which receives this item.
 * applySelectedState recolours the icon and label to mark selection.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

import fonts.FontHelper;
import app.dispatch.LayoutClickListener;
import androidx.core.content.ContextCompat;

public final class IconTextItem extends LinearLayout {
    public final ImageView icon;
    public final TextView label;
    /**
     * Must be set before the first click, since mode 0 calls it without a null check.
     */
    public LayoutClickListener layoutClickListener;

    /**
     * Both states set the icon tint and text colour. Only the selected state gives the label a
     * tinted background resource, and the unselected state clears the background to transparent.
     */
    public final void applySelectedState(boolean selected) {
        ImageView iconView = this.icon;
        TextView labelView = this.label;
        if (selected) {
            iconView.setColorFilter(ContextCompat.getColor(getContext(), 2131099958));
            labelView.setBackgroundResource(2131231029);
            labelView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), 2131099746)));
            ControlCenterUtils.setTextColorRes(labelView, 2131099989);
        } else {
            iconView.setColorFilter(ContextCompat.getColor(getContext(), 2131099956));
            labelView.setBackgroundColor(0);
            ControlCenterUtils.setTextColorRes(labelView, 2131099950);
        }
    }

    public void setLayoutClick(LayoutClickListener listener) {
        layoutClickListener = listener;
    }

    public IconTextItem(CustomPositionActivity customPositionActivity) {
        super(customPositionActivity);
        // Orientation 1 is VERTICAL and gravity 1 is CENTER_HORIZONTAL.
        this.setOrientation(1);
        this.setGravity(1);
        int minScreenSize = ControlCenterUtils.getMinScreenSize(customPositionActivity);
        // For a 1080 px short side: the icon is 324 px wide, unit is 10, padM 30, padL 60, and the
        // bottom padding 20.
        int sizeIcon = minScreenSize * 30 / 100;
        int unit = minScreenSize / 100;
        int padM = unit * 3;
        int padL = unit * 6;
        this.setPadding(0, padL, 0, unit * 2);
        this.icon = new ImageView(customPositionActivity);
        // The icon height keeps a 327:300 ratio, so a width of 324 gives a height of 353 after
        // integer division.
        this.addView(this.icon, sizeIcon, sizeIcon * 327 / 300);
        // The plus icon and its layout params are built but never added to the layout.
        LayoutParams plusParams = new LayoutParams(sizeIcon / 5, sizeIcon / 5);
        plusParams.setMargins(0, padL, 0, padM);
        ImageView plus = new ImageView(customPositionActivity);
        plus.setImageResource(2131231598);
        this.label = new TextView(customPositionActivity);
        this.label.setGravity(1);
        ControlCenterUtils.setTextColorRes(this.label, 2131099989);
        this.label.setSingleLine();
        this.label.setEllipsize(TextUtils.TruncateAt.END);
        this.label.setTypeface(null, 1);
        // Unit 0 means pixels, so 14 is multiplied by the display density here to get a
        // density-scaled size.
        this.label.setTextSize(0, 14.0F * DisplayUtils.displayDensity);
        this.label.setPadding(unit, (int) (unit * 1.5), unit, (int) ((float) unit * 1.5F));
        this.label.setTypeface(FontHelper.getFont(2131296261, customPositionActivity));
        // The label is half the icon width (162 px in the example above) and wraps its height.
        ViewGroup.MarginLayoutParams labelParams = new LayoutParams(sizeIcon / 2, -2);

        labelParams.setMargins(0, padM, 0, padM);
        this.addView(this.label, labelParams);
        this.setOnClickListener(new ActionClickListener(this, 0));
    }

}
