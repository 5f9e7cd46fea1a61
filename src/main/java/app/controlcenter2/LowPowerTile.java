package app.controlcenter2;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsanor.controlcenter.phone.ios.R;

import ui.animation.BaseStatusBar;

/**
 * The low power mode tile. Its icon is a TransitionDrawable between the off and the on look, which
 * SystemEventReceiver runs when power save mode changes.
 */
public final class LowPowerTile extends BaseStatusBar {
    public final ImageView icon;
    public final TransitionDrawable transition;

    public LowPowerTile(Context context, int size) {
        super(context, size);
        this.icon = new ImageView(context);
        this.icon.setImageResource(R.drawable.transition_lowpower_icon_states);
        this.transition = (TransitionDrawable) this.icon.getDrawable();
        int iconSize = size / 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // 13 is CENTER_IN_PARENT.
        params.addRule(13);
        addView(this.icon, params);
    }
}
