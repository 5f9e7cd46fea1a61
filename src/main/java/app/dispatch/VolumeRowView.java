/*
 * Lays out a settings row vertically: a divider one density pixel tall, a title, then a slider
 * whose range defaults to 0 to 100. Sizes come from the shorter screen side, and the row registers
 * itself as the slider's progress listener. Callers set the range, move the slider with an
 * animation, and choose whether the divider shows.
 */
package app.dispatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.screen.activity.BasesActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

import fonts.FontHelper;
import listeners.ProgressChangeListener2;
import androidx.core.content.ContextCompat;
import slider.ProgressChangedListener;
import slider.ProgressSliderView;

public final class VolumeRowView extends LinearLayout implements ProgressChangedListener {
    public final View divider;
    public final TextView title;
    public final ProgressSliderView seekBar;
    public ProgressChangeListener2 seekListener;

    public void setMode(boolean b) {

    }

    public VolumeRowView(BasesActivity baseActivity) {
        super(baseActivity);
        setOrientation(1);
        int minSize = ControlCenterUtils.getMinScreenSize(baseActivity);
        // For a 1080 px short side, pad is 54, giving title margins of 54, 27 and 6 and slider
        // margins of 27 on every side.
        int pad = minSize / 20;

        divider = new View(getContext());
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099787));
        float density = DisplayUtils.displayDensity;
        // The divider spans the width (-1 is MATCH_PARENT) at density × 1 px cast to int, and is
        // inset on the left by pad.
        MarginLayoutParams dividerParams = new LayoutParams(-1, (int) (density * 1));
        dividerParams.setMargins(pad, 0, 0, 0);
        addView(this.divider, dividerParams);

        title = new TextView(getContext());

        ControlCenterUtils.setTextColorRes(title, 2131099950);
        // Unit 0 means pixels, so the size is density-scaled by hand.
        title.setTextSize(0, density * 14);

        title.setTypeface(FontHelper.getFont(2131296261, baseActivity));
        MarginLayoutParams titleParams = new LayoutParams(-2, -2);
        titleParams.setMargins(pad, pad / 2, pad / 8, 0);
        addView(this.title, titleParams);

        seekBar = new ProgressSliderView(getContext());
        seekBar.setMaxValue(100.00f);
        seekBar.setProgressChangedListener(this);

        MarginLayoutParams seekLp = new LayoutParams(-1, -2);
        seekLp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        addView(seekBar, seekLp);
    }

    public void setMaxProgress(int i) {
        seekBar.setMaxValue((float) i);
    }

    public void setOnSeekBarChange(ProgressChangeListener2 progressChange) {
        this.seekListener = progressChange;
    }

    public void setSeekBarProgress(int i2) {
        // Animates to the new value rather than jumping to it.
        seekBar.animateToValue((float) i2);
    }

    public void setShowDivider(boolean z) {
        if (z) {
            this.divider.setVisibility(0);
        } else {
            // Hidden with INVISIBLE (4) rather than GONE, so the divider keeps its space and the
            // row's height does not change.
            this.divider.setVisibility(4);
        }
    }
}
