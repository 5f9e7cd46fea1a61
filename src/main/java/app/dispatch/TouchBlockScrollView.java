/*
 * Horizontal scroll view that intercepts touches only while touchEnabled is true; otherwise its
 * children keep every gesture.
 */
package app.dispatch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class TouchBlockScrollView extends HorizontalScrollView {
    public boolean touchEnabled;

    public TouchBlockScrollView(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Passing true turns interception on; the field starts as false.
     */
    public void setTouchDis(boolean disable) {
        touchEnabled = disable;
    }
}
