/*
 * Sets up a control view whose icon is a two-state transition drawable, and stops that icon from
 * being redrawn when its saved control is set.
 */
package app.controlcenter2;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;

import app.controls.ItemControlView;

/**
 * The low power mode control (saved control type 7). Its icon is a TransitionDrawable between the
 * off and the on look, which SystemEventReceiver runs when power save mode changes; a tap opens the
 * battery saver page, as ControlTapHandler does for every type 7 control.
 */
public final class LowPowerTile extends ItemControlView {
    public final ImageView icon;
    public final TransitionDrawable transition;

    public LowPowerTile(Context context, int size) {
        super(context, size);
        this.icon = this.iconView;
        this.icon.setImageResource(R.drawable.transition_lowpower_icon_states);
        // The cast holds only while the resource inflates to a TransitionDrawable. The field keeps
        // that drawable so the transition can be run later without looking it up again.
        this.transition = (TransitionDrawable) this.icon.getDrawable();
    }

    /** Keeps the transition icon in place of the battery level icon of other type 7 views. */
    @Override
    public void setItemControl(ItemControl itemControl) {
        this.itemControl = itemControl;
    }
}
