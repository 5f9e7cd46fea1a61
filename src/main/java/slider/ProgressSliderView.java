/*
 * Custom horizontal slider drawn entirely on a canvas: a rounded track, a filled part up to the
 * thumb, two blurred shadow layers and the thumb itself. Its state is a progress from 0 to 1
 * mapped linearly onto minValue..maxValue. trackLength, computed from the width in onLayout,
 * converts finger movement in pixels into progress. Dragging moves progress by the pixel change
 * since the last touch and reports the new value to the listener, which must be a VolumeRowView.
 * The setters for min, max and value clamp into range and redraw.
 */
package slider;

import app.dispatch.BannerAdListener;
import app.dispatch.VolumeRowView;

import listeners.ProgressChangeListener2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ProgressSliderView extends View {
    public ProgressChangedListener progressChangedListener;
    /**
     * Lower end of the value range; it starts at 0, with maxValue at 100.
     */
    public float minValue;
    /**
     * Number of pixels the thumb center can travel. It stays 0 until the first layout with a
     * nonzero width.
     */
    public float trackLength;
    public final int trackColor;

    /**
     * Position of the previous down or move event, or null when no drag is in progress.
     */
    public PointF lastTouchPoint;
    /**
     * Inset on both sides of the track, so the thumb's travel shrinks by twice this value.
     */
    public float extraPadding;
    public final float trackRadius;
    public final float thumbRadius;
    public final float thumbWidth;
    public final float thumbHeight;
    public final float trackHeight;
    public final int progressColor;
    public final int shadowColor;
    public final int defaultHeight;
    /**
     * Fraction of the range; 0.5 with the default range means the value 50.
     */
    public float progress = 0.5f;
    public float maxValue = 100f;
    public final int thumbColor;
    public final Paint paint;
    public final BlurMaskFilter blurFilter;
    public final BlurMaskFilter softBlurFilter;

    public ProgressSliderView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");


        trackRadius = context.getResources().getDimensionPixelSize(2131166164);
        thumbRadius = context.getResources().getDimensionPixelSize(2131166168);

        thumbWidth = context.getResources().getDimensionPixelSize(2131166169);
        thumbHeight = context.getResources().getDimensionPixelSize(2131166167);
        trackHeight = context.getResources().getDimensionPixelSize(2131166163);
        defaultHeight = context.getResources().getDimensionPixelSize(2131166166);
        // Read but not used.
        context.getResources().getDimensionPixelSize(2131166170);
        extraPadding = context.getResources().getDimensionPixelSize(2131166165);
        progressColor = context.getColor(2131101016);
        trackColor = context.getColor(2131101018);
        thumbColor = context.getColor(2131101015);
        shadowColor = context.getColor(2131101017);

        Paint p = new Paint();
        p.setAntiAlias(true);
        paint = p;

        blurFilter = new BlurMaskFilter(11.91f, BlurMaskFilter.Blur.NORMAL);
        softBlurFilter = new BlurMaskFilter(3.66f, BlurMaskFilter.Blur.NORMAL);
    }

    public final Function0 getProgressChangeCompleteListener() {
        return null;
    }

    public final BannerAdListener getValueChangedListener() {
        return null;
    }

    public final ProgressChangedListener getProgressChangedListener() {
        return progressChangedListener;
    }

    public final void setProgressChangeCompleteListener(Function0 bannerPaidEventCallback) {
    }

    public final void setProgressChangedListener(ProgressChangedListener listener) {
        progressChangedListener = listener;
    }

    public final void setValueChangedListener(BannerAdListener bannerAdListener) {
    }

    /**
     * Linear map, for example min 0, max 100 and progress 0.25 give 25.
     */
    public final float getCurrentValue() {
        return minValue + (maxValue - minValue) * progress;
    }

    /**
     * Inverse of getCurrentValue, clamped to 0..1; for example value 75 in 50..150 gives 0.25. An
     * empty range returns 0 instead of dividing by zero.
     */
    public final float valueToProgress(float value) {
        float range = maxValue - minValue;
        return maxValue != minValue
                ? RangesKt.coerceIn((value - minValue) / range, 0f, 1f)
                : 0f;
    }



    /**
     * Sets progress immediately without animating: it clamps the value, converts it and redraws.
     * It does nothing when the value already equals the current one, and it does not notify the
     * listener.
     */
    public final void animateToValue(float value) {

        float clamped = RangesKt.coerceIn(value, minValue, maxValue);
        float current = getCurrentValue();

        if (clamped != current) {
            this.progress = valueToProgress(clamped);

            invalidate();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() != 0) {
            // For example width 300, thumbWidth 40 and extraPadding 10 give 300-40-20 = 240 px of
            // travel, so the thumb center runs from 30 to 270.
            trackLength = (getWidth() - thumbWidth) - (extraPadding * 2);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // -2 is WRAP_CONTENT. A wrap height is replaced by the fixed defaultHeight, and the params
        // object is modified in place.
        if (params != null && params.height == -2) {
            params.height = defaultHeight;
        }
        super.setLayoutParams(params);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cy = h / 2f;

        // For example progress 0.5, trackLength 240, thumbWidth 40 and padding 10 give 120+20+10 =
        // 150. At 0 the thumb's left edge sits at extraPadding, and at 1 its right edge sits at
        // width-extraPadding.
        float thumbCenterX = (progress * trackLength) + (thumbWidth / 2f) + extraPadding;


        Paint p = paint;

        // Track background
        p.setColor(trackColor);
        canvas.drawRoundRect(
                extraPadding, cy - trackHeight / 2f,
                w - extraPadding, cy + trackHeight / 2f,
                trackRadius, trackRadius,
                p
        );

        // Filled part up to the thumb center
        p.setColor(progressColor);
        // The fill ends at the thumb's center, so the thumb covers the end of the fill.
        float fillRight = thumbCenterX;
        canvas.drawRoundRect(
                extraPadding, cy - trackHeight / 2f,
                fillRight, cy + trackHeight / 2f,
                trackRadius, trackRadius,
                p
        );

        // Two blurred shadow layers under the thumb
        p.setColor(shadowColor);
        // The mask filter stays on the shared paint until it is reset below, so the order of these
        // draws decides which shapes are blurred.
        p.setMaskFilter(blurFilter);
        canvas.drawRoundRect(
                thumbCenterX - thumbWidth / 2f,
                cy - thumbHeight / 2f + 5.5f,
                thumbCenterX + thumbWidth / 2f,
                cy + thumbHeight / 2f + 5.5f,
                thumbRadius, thumbRadius,
                p
        );
        p.setMaskFilter(softBlurFilter);
        canvas.drawRoundRect(
                thumbCenterX - thumbWidth / 2f,
                cy - thumbHeight / 2f + 0.46f,
                thumbCenterX + thumbWidth / 2f,
                cy + thumbHeight / 2f + 0.46f,
                thumbRadius, thumbRadius,
                p
        );

        // Thumb
        p.setColor(thumbColor);
        // Clearing the filter here keeps the thumb sharp. It also keeps the next frame's track and
        // fill unblurred, since those draws do not reset the filter themselves.
        p.setMaskFilter(null);
        canvas.drawRoundRect(
                thumbCenterX - thumbWidth / 2f,
                cy - thumbHeight / 2f,
                thumbCenterX + thumbWidth / 2f,
                cy + thumbHeight / 2f,
                thumbRadius, thumbRadius,
                p
        );
    }

    /**
     * Action codes are 0 down, 1 up, 2 move and 3 cancel. Down records the point and stops parents
     * from intercepting. Move with a recorded point shifts progress. Up or cancel ends the drag.
     * Everything else goes to View's default handling.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action;
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }
        if (action == null || action != 0) {
            boolean released = false;
            if (action == null || action != 2) {
                if ((action != null && action == 1) || (action != null && action == 3)) {
                    released = true;
                }
                if (released) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    lastTouchPoint = null;
                    return true;
                }
            } else if (lastTouchPoint != null) {
                float dx = event.getX() - lastTouchPoint.x;
                // Movement is relative, not absolute: with trackLength 240, moving the finger 60
                // px right adds 0.25, capped at 1. A tap therefore does not move the thumb to the
                // tapped spot.
                progress = RangesKt.coerceIn(progress + (dx / trackLength), 0.0f, 1.0f);

                invalidate();
                lastTouchPoint = new PointF(event.getX(), event.getY());

                // Any listener that is set is cast to VolumeRowView. The value sent is
                // row.seekBar's current value truncated to an int, for example 42.9 becomes 42.
                ProgressChangedListener listener = progressChangedListener;
                if (listener != null) {
                    // Forward the new value to the owning row's change listener.
                    VolumeRowView row = (VolumeRowView) listener;
                    ProgressChangeListener2 changeListener = row.seekListener;
                    if (changeListener != null) {
                        changeListener.onChange(row, (int) row.seekBar.getCurrentValue());
                    }
                }
                return true;
            }
            // Reached for unhandled actions and for a move with no prior down.
            return super.onTouchEvent(event);
        }
        // Reached only for ACTION_DOWN, so event is non-null here.
        lastTouchPoint = new PointF(event.getX(), event.getY());
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    public final float getMinValue() {
        return minValue;
    }

    /**
     * Ignored when the value is unchanged or not below maxValue, which keeps min < max. The
     * current value is preserved where possible: for example, range 0..100 with value 30 and a new
     * min of 20 gives progress (30-20)/80 = 0.125.
     */
    public final void setMinValue(float value) {
        if (value == minValue || !(value < maxValue)) {
            return;
        }
        float currentVal = getCurrentValue();
        minValue = value;
        if (currentVal < minValue) {

            // A value now below the range snaps to the new min; for example, value 10 with a new
            // min of 20 ends at progress 0.
            animateToValue(minValue);
        } else {
            progress = valueToProgress(currentVal);
            invalidate();
        }
    }

    public final float getMaxValue() {
        return maxValue;
    }

    /**
     * Mirror of setMinValue, keeping max > min: for example, range 0..100 with value 30 and a new
     * max of 60 gives progress 0.5, while a value above 60 snaps to progress 1.
     */
    public final void setMaxValue(float value) {
        if (value == maxValue || !(value > minValue)) {
            return;
        }
        float currentVal = getCurrentValue();
        maxValue = value;
        if (currentVal > maxValue) {

            animateToValue(maxValue);
        } else {
            progress = valueToProgress(currentVal);
            invalidate();
        }
    }

    public final float getExtraPadding() {
        return extraPadding;
    }

    /**
     * Only redraws; trackLength is recomputed from the padding in onLayout.
     */
    public final void setExtraPadding(float value) {
        if (extraPadding != value) {
            extraPadding = value;
            invalidate();
        }
    }

    public final float getProgress() {
        return progress;
    }
}
