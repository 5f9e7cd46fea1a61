/*
 * Item tile whose background is a two-layer transition from the standard background to a
 * translucent white rounded shape, kept in a field so callers can run the fade.
 */
package app.controls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import app.graphics.BackgroundDrawables;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class PlainControlView extends ItemControlView {
    public final TransitionDrawable backgroundTransition;

    public PlainControlView(Context context, int i) {
        super(context, i);
        // Integer division before widening: i = 250 gives a radius of 87, not 87.5.
        float f2 = (i * 35) / 100;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{BackgroundDrawables.createBackground(context.getResources(), 100), ControlCenterUtils.createCornerDrawable(f2, Color.parseColor("#c3ffffff"))});
        this.backgroundTransition = transitionDrawable;
        setBackground(transitionDrawable);
    }
}
