/*
 * Both touch paths convert the event in place before calling the superclass; the intercept path
 * converts it back afterwards and the touch path does not.
 */
package com.elsanor.controlcenter.phone.ios.controlcenter.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages follow one another from top to bottom: each page is shifted so it slides
 * vertically instead of horizontally, and touch events are handed to the pager with x and y
 * swapped, so a vertical swipe turns the page.
 */
public final class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The true argument asks ViewPager to draw pages from last to first.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * The event in the pager's horizontal terms: x and y swapped, scaled to the view's size.
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // On a 1000 x 2000 view, a touch at (100, 500) becomes (250, 200): the y fraction 0.25
        // becomes the x fraction, and the x fraction 0.1 becomes the y fraction.
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        // The event is changed in place, not copied, so applying swapXY twice restores it: (250,
        // 200) maps back to (100, 500).
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The event goes back to its own coordinates for the children.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }

    /**
     * Cancels the horizontal slide of each page and moves it by its position times the height.
     */
    private static final class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1.0f || position > 1.0f) {
                // Pages further away are hidden.
                page.setAlpha(0.0f);
            } else {
                page.setAlpha(1.0f);
                // For a page 1000 wide and 2000 high at position 0.5, translationX -500 cancels
                // the pager's horizontal offset and translationY 1000 moves it half a page down.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }
}
