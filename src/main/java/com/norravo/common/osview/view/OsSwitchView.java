/*
 * Draws a two-state toggle in onDraw from one float, progress. The track colour is interpolated
 * between offColor and onColor by progress, and the knob centre sits at the same fraction between
 * its leftmost and rightmost positions. setChecked is the one path that changes state: it either
 * animates progress through SWITCH_PROPERTY or sets it directly, then optionally notifies
 * checkChangeListener. A click toggles through setChecked with notify true, so taps always notify,
 * while a programmatic call notifies only when asked.
 */
package com.norravo.common.osview.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import slider.SwitchNoOpCallback;
import slider.SwitchValueProperty;

/**
 * iOS-style switch: a rounded track whose colour goes from grey (off) to green (on) and a white
 * knob that slides from the left end to the right end as progress goes from 0 to 1. A click
 * toggles it; progress is animated through SWITCH_PROPERTY. A disabled switch is drawn faded and
 * ignores clicks.
 */
public final class OsSwitchView extends View {
    /**
     * Shared by every switch; each ObjectAnimator in setChecked supplies its own target view.
     */
    public static final SwitchValueProperty SWITCH_PROPERTY = new SwitchValueProperty("progress");

    /** iOS switch size, 51 x 31 dp, used when the layout does not fix the size. */
    private static final float DEFAULT_WIDTH_DP = 51.0f;
    private static final float DEFAULT_HEIGHT_DP = 31.0f;
    /**
     * A reversal midway also takes the full 200 ms, because the new animation runs from the
     * current progress.
     */
    private static final long ANIMATION_DURATION_MS = 200L;
    /** Alpha of the whole switch while it is disabled. */
    private static final int DISABLED_ALPHA = 102;

    /**
     * Writing this field directly changes neither progress nor the drawing, and it calls no
     * listener.
     */
    public boolean checked;
    /** Knob position and track colour, from 0 (off) to 1 (on). */
    public float progress;
    /** Called with this view and the new state when setChecked is asked to notify. */
    public Function2<? super OsSwitchView, ? super Boolean, Unit> checkChangeListener = SwitchNoOpCallback.instance;
    /**
     * The last animator started, kept so the next setChecked can cancel it.
     */
    public ObjectAnimator animator;
    public final int onColor;
    public final int offColor;
    public final int knobColor;
    public final float density;
    public final float knobInset;
    public final Paint trackPaint;
    public final Paint knobPaint;
    public final RectF trackRect = new RectF();
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public OsSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.density = context.getResources().getDisplayMetrics().density;
        this.onColor = Color.parseColor("#34C759");
        this.offColor = Color.parseColor("#E9E9EB");
        // -1 is 0xFFFFFFFF, which is opaque white.
        this.knobColor = -1;
        this.knobInset = 2.0f * this.density;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the round edges.
        Paint track = new Paint(1);
        track.setStyle(Paint.Style.FILL);
        this.trackPaint = track;
        Paint knob = new Paint(1);
        knob.setStyle(Paint.Style.FILL);
        knob.setColor(this.knobColor);
        // The shadow has a blur radius of 3 dp, is shifted 1 dp down, and is black at alpha 60.
        knob.setShadowLayer(3.0f * this.density, 0.0f, this.density, Color.argb(60, 0, 0, 0));
        this.knobPaint = knob;
        // The shadow layer of the knob is drawn only in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The same toggle as case 2 of app.dispatch.ActionClickListener: flip the state and notify.
        setOnClickListener(view -> setChecked(!this.checked, true));
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setCheckChangeListener(Function2<? super OsSwitchView, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.checkChangeListener = listener;
    }

    /**
     * Sets the state; with notify true the change listener is called. The knob slides when the
     * view is already laid out and jumps otherwise. Setting the state it already has does nothing.
     */
    public final void setChecked(boolean checked, boolean notify) {
        // This also returns before the listener, so repeating the current state never notifies.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        float target = checked ? 1.0f : 0.0f;
        ObjectAnimator running = this.animator;
        // Cancelling leaves progress where it stopped; tapping back at 0.4 on the way to on starts
        // an animation from 0.4 to 0.
        if (running != null) {
            running.cancel();
        }
        // Before the first layout there is nothing to animate, so progress jumps straight to the
        // target.
        if (isLaidOut()) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this, SWITCH_PROPERTY, this.progress, target);
            anim.setDuration(ANIMATION_DURATION_MS);
            this.animator = anim;
            anim.start();
        } else {
            this.progress = target;
            invalidate();
        }
        if (notify) {
            // Called right after the animation starts, so the listener sees the new checked value
            // while progress still shows the old position.
            this.checkChangeListener.invoke(this, checked);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the spec size for EXACTLY, the smaller of the two for AT_MOST, and the
        // default otherwise; at density 2 the default is 102 x 62 px plus padding.
        int width = View.resolveSize((int) (DEFAULT_WIDTH_DP * this.density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = View.resolveSize((int) (DEFAULT_HEIGHT_DP * this.density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding that leaves no area means nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        // Clamped so that any progress outside 0 to 1 still gives a valid colour and keeps the
        // knob inside the track.
        float fraction = Math.max(0.0f, Math.min(this.progress, 1.0f));
        int alpha = isEnabled() ? 255 : DISABLED_ALPHA;
        float radius = (bottom - top) / 2.0f;
        this.trackRect.set(left, top, right, bottom);
        this.trackPaint.setColor((Integer) this.argbEvaluator.evaluate(fraction, this.offColor, this.onColor));
        // Set after setColor because setColor replaces the paint's alpha with the colour's own
        // alpha.
        this.trackPaint.setAlpha(alpha);
        canvas.drawRoundRect(this.trackRect, radius, radius, this.trackPaint);
        // With no padding, height 62 and density 2, the radius is 31, the inset 4 and the knob
        // radius 27; at width 102 the knob centre runs from x 31 to x 71, so progress 0.5 puts it
        // at 51.
        float knobRadius = radius - this.knobInset;
        float startX = left + this.knobInset + knobRadius;
        float endX = right - this.knobInset - knobRadius;
        this.knobPaint.setAlpha(alpha);
        canvas.drawCircle(startX + (endX - startX) * fraction, top + radius, knobRadius, this.knobPaint);
    }
}
