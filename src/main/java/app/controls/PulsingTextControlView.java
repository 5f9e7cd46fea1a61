/*
 * Item tile with a bold centered label over a transition background; its action asks the ad resume
 * manager to skip the next resume, starts the recorder launcher on a background coroutine and
 * closes the host through the optional control result. The constructor also builds an endlessly
 * repeating fade animator for the label.
 */
package app.controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import app.ads6.AdManager;
import app.dispatch2.AdLoadEvent;
import fonts.FontHelper;
import app.graphics.BackgroundDrawables;
import app.results.ControlResult;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.RecorderLauncher;

public final class PulsingTextControlView extends ItemControlView {
    public ControlResult controlResult;

    public PulsingTextControlView(Context context, int i) {
        super(context, i);
        // Also drives text size: i = 220 gives a radius of 77 and text of 77 × 4 / 22 = 14 pixels.
        float f2 = (i * 35) / 100;
        Drawable[] drawableArr = new Drawable[2];
        drawableArr[0] = BackgroundDrawables.createBackground(context.getResources(), 100);
        drawableArr[1] = ControlCenterUtils.createCornerDrawable(f2, Color.parseColor("#c3ffffff"));
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
        setBackground(transitionDrawable);
        TextView textView = new TextView(context);
        textView.setTypeface(FontHelper.getFont(R.font.bold, context));
        // Gravity 17 centers the text both ways, and color -1 is opaque white.
        textView.setGravity(17);
        textView.setTextColor(-1);
        // Unit 0 means the size is in raw pixels, not scaled sp.
        textView.setTextSize(0, (f2 * 4.0f) / 22.0f);
        // Margins are 4.4% of the smaller screen side, not of i.
        int wallpaperApi = (int) ((4.4f * ControlCenterUtils.getMinScreenSize(context)) / 100.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(wallpaperApi, wallpaperApi, wallpaperApi, wallpaperApi);
        addView(textView, layoutParams);
        Handler handler = new Handler();
        // Alpha runs from 1 to 0 over one second, repeats without end and reverses each time, so
        // one cycle fades out and the next fades back in.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat((Property<?, Float>) View.ALPHA, 1.0f, 0.0f));
        ofPropertyValuesHolder.setDuration(1000L);
        ofPropertyValuesHolder.setRepeatCount(-1);
        ofPropertyValuesHolder.setRepeatMode(2);
        ofPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
        new AnimatorSet().play(ofPropertyValuesHolder);
    }

    @Override // app.statusbar.BaseStatusBar
    public final void onAction() {
        AdManager.getInstance().getResumeManager().setSkipNextResume();
        Context context = getContext();
        CoroutineDispatcher contextElement = Dispatchers.getDefault();
        // The launch is fire-and-forget on the default dispatcher; onAction returns at once and
        // does not wait for the recorder.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecorderLauncher(context, null));
        ControlResult controlResult = this.controlResult;
        // The stored result must be an AdLoadEvent, or the cast throws; with none set, the host
        // stays open.
        if (controlResult != null) {
            ((AdLoadEvent) controlResult).close();
        }
    }

    public void setControlResult(ControlResult controlResult) {
        this.controlResult = controlResult;
    }
}
