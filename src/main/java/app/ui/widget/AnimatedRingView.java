/*
 * Keeps a shared fill paint and a one-shot scale pulse for a view whose drawing is left to
 * subclasses. setColor and setProgress store their value and invalidate so the next draw uses it.
 * setProgress also starts the pulse whenever the stored progress lands on 100 while no pulse is
 * running.
 */
package app.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public abstract class AnimatedRingView extends View {
    public final AnimatorSet animatorSet;
    public final Paint paint;
    public int progress;

    public void setColor(int i) {
        this.paint.setColor(i);
        invalidate();
    }

    public void setProgress(int i) {
        if (this.progress != i) {
            // Only the top is capped, so negative values are stored as given. The guard compares
            // the raw argument, so setProgress(150) with 100 already stored still enters and can
            // restart the pulse.
            this.progress = Math.min(i, 100);
            invalidate();
            // Pulse once when the progress reaches full.
            if (this.progress == 100) {
                AnimatorSet animatorSet = this.animatorSet;
                if (!animatorSet.isRunning()) {
                    animatorSet.start();
                }
            }
        }
    }

    public AnimatedRingView(Context context) {
        super(context);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.17f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.17f));
        ofPropertyValuesHolder.setDuration(200L);
        // One repeat in mode 2 (reverse) plays 1.0 to 1.17 and back, so a pulse lasts about 400 ms
        // and ends at normal scale.
        ofPropertyValuesHolder.setRepeatCount(1);
        ofPropertyValuesHolder.setRepeatMode(2);
        ofPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.play(ofPropertyValuesHolder);
        // When the boolean resource is true the base size is halved. Stroke width is base / 200,
        // so a 1080 px short side gives 5.4 px, or 2.7 px when halved.
        final int minScreenSize = context.getResources().getBoolean(2131034120) ? ControlCenterUtils.getMinScreenSize(context) / 2 : ControlCenterUtils.getMinScreenSize(context);
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(minScreenSize / 200.0f);
        paint.setColor(Color.parseColor("#000000"));
    }
}
