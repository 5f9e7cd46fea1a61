/*
 * Hides the end compound drawable at construction, keeping it in endDrawable. An ACTION_UP that
 * lands inside the end icon's area clears the text.
 */
package com.norravo.common.viewlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear icon at its end. The icon is the end drawable given in the layout;
 * it is kept in endDrawable and shown by the owner's text watcher while the field has text and
 * focus. Tapping the shown icon clears the text.
 */
public class ExtendedEditText extends AppCompatEditText {
    public Drawable endDrawable;

    public ExtendedEditText(Context context) {
        super(context);
        init();
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // The icon starts hidden: the field starts empty.
    private void init() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative order is start, top, end, bottom, so index 2 is the end drawable.
        this.endDrawable = drawables[2];
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The shown drawable is checked, not endDrawable, so taps clear the text only while the
        // icon is visible.
        Drawable shown = getCompoundDrawablesRelative()[2];
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit zone is the icon width plus the end padding, less the gap between the icon
            // and the text.
            int width = shown.getBounds().width() + getCompoundPaddingEnd() - getCompoundDrawablePadding();
            // In RTL the end side is on the left, so the zone is measured from x 0.
            boolean onIcon = rtl ? x <= width : x >= getWidth() - width;
            if (onIcon) {
                setText("");
                // The event is consumed, so super never sees this up event.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
