/*
 * Builds a vertical tile body: a square icon with a title and a content line under it, all sized
 * from the smallest screen dimension. applyState and applyStateWithTint switch the content text
 * and icon background between an on look in a given colour and an off look, and the second also
 * tints the icon.
 */
package app.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import fonts.FontHelper;
import app.graphics.BackgroundDrawables;

public final class TileContentView extends LinearLayout {
    public final TextView content;
    public final ImageView icon;
    public final TextView title;

    static {
        Color.parseColor("#30ffffff");
    }

    public TileContentView(Context context) {
        super(context);
        int minScreenSize = ControlCenterUtils.getMinScreenSize(context);
        if (context.getResources().getBoolean(2131034120)) {
            minScreenSize /= 2;
        }
        // For a size of 1080: side and icon padding 43, icon 151 px square, text 29.16 px and a
        // title top margin of 13.
        int i = minScreenSize / 25;
        // Vertical orientation, with children centred horizontally.
        setOrientation(1);
        setGravity(1);
        setPadding(i, 0, i, 0);
        int i2 = minScreenSize * 14 / 100;
        this.icon = new ImageView(context);
        this.icon.setPadding(i, i, i, i);
        addView(this.icon, i2, i2);
        this.title = new TextView(context);
        this.title.setTextColor(-1);
        // Unit 0 is pixels, so the text scales with screen size and not with the user's font
        // scale.
        this.title.setTextSize(0, (minScreenSize * 2.7f) / 100.0f);
        // A single line with an ending ellipsis keeps long text from growing the tile.
        this.title.setSingleLine();
        this.title.setEllipsize(TextUtils.TruncateAt.END);
        this.title.setTypeface(FontHelper.getFont(2131296261, context));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(0, minScreenSize / 80, 0, 0);
        addView(this.title, layoutParams);
        this.content = new TextView(context);
        this.content.setTextColor(-1);
        this.content.setTextSize(0, (minScreenSize * 2.7f) / 100.0f);
        this.content.setSingleLine();
        this.content.setEllipsize(TextUtils.TruncateAt.END);
        this.content.setTypeface(FontHelper.getFont(2131296261, context));
        addView(this.content, -2, -2);
    }

    public final void applyState(int i, boolean z) {
        // On: the content gets the on string and the icon an oval in the given colour; 150 by 150
        // is only the drawable's intrinsic size, since the view sets the drawn bounds.
        if (z) {
            this.content.setText(2131952221);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(1);
            drawable.setSize(150, 150);
            drawable.setColor(i);
            this.icon.setBackground(drawable);
            return;
        }
        // Off ignores the colour argument and restores the shared background drawable.
        this.content.setText(2131952211);
        if (getContext() != null) {
            this.icon.setBackground(BackgroundDrawables.create(getContext().getResources(), 100));
        }
    }

    public final void applyStateWithTint(int i, boolean z) {
        if (z) {
            this.content.setText(2131952221);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(1);
            drawable.setSize(150, 150);
            drawable.setColor(i);
            this.icon.setBackground(drawable);
            // Unlike applyState, the icon glyph is tinted too, with one colour resource when on
            // and another when off.
            this.icon.setColorFilter(getResources().getColor(2131099782, null));
            return;
        }
        this.content.setText(2131952211);
        this.icon.setColorFilter(getResources().getColor(2131099771, null));
        if (getContext() != null) {
            this.icon.setBackground(BackgroundDrawables.create(getContext().getResources(), 100));
        }
    }

    /**
     * Takes a string resource id; the String overload below sets literal text.
     */
    public void setContent(int i) {
        this.content.setText(i);
    }

    public void setContent(String str) {
        this.content.setText(str);
    }

    public void setTitle(String str) {
        this.title.setText(str);
    }
}
