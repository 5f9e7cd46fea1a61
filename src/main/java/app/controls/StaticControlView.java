/*
 * Item tile with a two-layer transition background, from the standard background to a translucent
 * white rounded shape, held in a field so callers can start or reverse the fade.
 */
package app.controls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import app.graphics.BackgroundDrawables;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class StaticControlView extends ItemControlView {
    public final TransitionDrawable backgroundTransition;

    public StaticControlView(Context context, int i) {
        super(context, i);
        // Radius uses integer division: i = 300 gives 105, i = 250 gives 87.
        float f2 = (i * 35) / 100;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{BackgroundDrawables.createBackground(context.getResources(), 100), ControlCenterUtils.createCornerDrawable(f2, Color.parseColor("#c3ffffff"))});
        this.backgroundTransition = transitionDrawable;
        setBackground(transitionDrawable);
    }
}
