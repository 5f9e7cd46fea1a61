/*
 * Builds one ImageView per page in a vertical column and keeps each icon's alpha in step with the
 * current page. setPageCount and setIndicatorImages both rebuild every icon from scratch.
 * setCurrentPage only restyles the existing icons and restarts the timer that ends the showing
 * state. Each icon's tap handler is created with its page index and this view.
 */
package com.elsanor.controlcenter.phone.ios.controlcenter.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.dispatch.ClickDispatcher;
import app.dispatch.HideIndicatorRunnable;

import java.util.ArrayList;
import java.util.List;

import listeners.IndicatorListener;

/**
 * A column of page icons beside a pager: the current page's icon is fully opaque, the others
 * dimmed, and tapping an icon tells pageListener which page was chosen. After a page change the
 * indicator counts as showing until HideIndicatorRunnable runs.
 */
public final class VerticalPageIndicator extends LinearLayout {
    public static final int DEFAULT_PAGE = 0;

    /** How long after a page change the indicator stays in its showing state. */
    private static final long SHOW_DURATION_MS = 1500L;

    private static final float UNSELECTED_ALPHA = 0.4f;

    public boolean showing;
    public IndicatorListener pageListener;

    private final List<Integer> indicatorImages = new ArrayList<>();
    /**
     * One runnable instance is reused, so removeCallbacks can cancel the pending hide before a new
     * one is posted.
     */
    private final HideIndicatorRunnable hideRunnable = new HideIndicatorRunnable(this, 0);
    private int pageCount;
    /**
     * Not checked against pageCount: a page outside 0 to pageCount - 1 leaves every icon dimmed.
     */
    private int currentPage = DEFAULT_PAGE;

    public VerticalPageIndicator(Context context) {
        this(context, null);
    }

    public VerticalPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /** The icon of each page, in page order; pages beyond the list show no icon. */
    public void setIndicatorImages(List<Integer> images) {
        // The list is copied, so later changes to the caller's list have no effect until this is
        // called again.
        indicatorImages.clear();
        indicatorImages.addAll(images);
        rebuild();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int count) {
        pageCount = count;
        rebuild();
    }

    public int getSelectedPage() {
        return currentPage;
    }

    /** The same as setCurrentPage, under the name the property form uses. */
    public void setSelectedPage(int page) {
        setCurrentPage(page);
    }

    /** Marks page as the current one and enters the showing state for a while. */
    public void setCurrentPage(int page) {
        currentPage = page;
        applySelection();
        showing = true;
        // Removing the pending hide first restarts the timer: pages changed at 0 ms and 1000 ms
        // keep the indicator showing until 2500 ms.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_DURATION_MS);
    }

    public void setOnPageIndicatorListener(IndicatorListener listener) {
        pageListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        // A count of zero or less leaves the column empty.
        for (int i = 0; i < pageCount; i++) {
            ImageView icon = new ImageView(getContext());
            if (i < indicatorImages.size()) {
                icon.setImageResource(indicatorImages.get(i));
            }
            icon.setOnClickListener(new ClickDispatcher(i, 0, this));
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // New icons start fully opaque, so the selection is reapplied to dim all but the current
        // one.
        applySelection();
    }

    private void applySelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == currentPage ? 1.0f : UNSELECTED_ALPHA);
        }
    }
}
