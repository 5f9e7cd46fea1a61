/*
 * Builds one row of the control panel: a rounded background holding an icon at the start and a
 * column of title and state text beside it. Its width value, the smallest screen dimension halved
 * when the boolean resource is true, sets every size, and applyActiveState uses it again for the
 * icon's corner radius when it sets the state text and colour.
 */
package app.tiles;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import fonts.FontHelper;
import app.graphics.BackgroundDrawables;

public final class ToggleTile extends RelativeLayout {
    /**
     * Translucent white drawn behind the icon when the tile is off.
     */
    public static final int INACTIVE_COLOR = Color.parseColor("#30ffffff");
    public final ImageView icon;
    public final TextView title;
    public final int tileWidth;
    public final TextView state;

    public ToggleTile(NotificationService context) {
        super(context);
        int minScreenSize = ControlCenterUtils.getMinScreenSize(context);
        if (context.getResources().getBoolean(2131034120)) {
            minScreenSize /= 2;
        }
        // For a width of 1080: padding i = 36, icon 129 px square, text 40.5 px and a gap of 18
        // between icon and text.
        this.tileWidth = minScreenSize;
        int i = minScreenSize / 30;
        setBackground(BackgroundDrawables.create(context.getResources(), 100));
        this.icon = new ImageView(context);
        // Ids 10 to 12 only need to be unique inside this tile; the text column is anchored END_OF
        // the icon through id 10.
        this.icon.setId(10);
        this.icon.setImageResource(2131231152);
        this.icon.setPadding(i, i, i, i);
        this.title = new TextView(context);
        this.title.setId(11);
        this.title.setTextSize(0, (this.tileWidth * 3.75f) / 100.0f);
        this.title.setTextColor(context.getColor(2131100234));
        this.title.setTypeface(FontHelper.getFont(2131296261, context));
        this.state = new TextView(context);
        this.state.setId(12);
        // State text is white at about 70% opacity, dimmer than the title.
        this.state.setTextColor(Color.parseColor("#B3FFFFFF"));
        this.state.setTextSize(0, (this.tileWidth * 3.75f) / 100.0f);
        this.state.setTypeface(FontHelper.getFont(2131296261, context));
        int i2 = (this.tileWidth * 12) / 100;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i2, i2);
        // ALIGN_PARENT_LEFT and CENTER_VERTICAL put the icon at the left edge, centred in the
        // row's height.
        layoutParams.addRule(9);
        layoutParams.addRule(15);
        layoutParams.setMargins(i, i, 0, i);
        addView(this.icon, layoutParams);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        // Gravity 16 centres the two text lines vertically within the column.
        linearLayout.setGravity(16);
        linearLayout.addView(this.title, -2, -2);
        linearLayout.addView(this.state, -2, -2);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(17, this.icon.getId());
        layoutParams2.addRule(15);
        layoutParams2.setMargins(i / 2, 0, 0, 0);
        addView(linearLayout, layoutParams2);
    }

    public final void applyActiveState(int i, boolean z) {
        int i2 = this.tileWidth;
        if (z) {
            this.state.setText(2131952221);
            // The radius is 35% of the tile width, 378 px for width 1080, on an icon about 129 px
            // wide; off uses the same radius with INACTIVE_COLOR and ignores i.
            this.icon.setBackground(ControlCenterUtils.createRoundedDrawable(i2 * 35 / 100, i));
            return;
        }
        this.state.setText(2131952211);
        this.icon.setBackground(ControlCenterUtils.createRoundedDrawable(i2 * 35 / 100, INACTIVE_COLOR));
    }

    /** The tile's state under the name its callers use as an indicator: on in color, or off. */
    public final void applyColor(int color, boolean on) {
        applyActiveState(color, on);
    }

    /**
     * Replaces the on or off text set by applyActiveState until that runs again.
     */
    public void setState(String str) {
        this.state.setText(str);
    }

    public void setTitleIte(String str) {
        this.title.setText(str);
    }
}
