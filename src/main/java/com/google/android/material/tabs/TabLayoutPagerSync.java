package com.google.android.material.tabs;

/**
 * Reaches the package-private pager hooks of TabLayout that the start page's own pager callback
 * (startpage.PageChangeHandler) drives, as TabLayout's own page-change listener does.
 */
public final class TabLayoutPagerSync {
    private TabLayoutPagerSync() {
    }

    public static void setScrollState(TabLayout tab, int scrollState) {
        tab.updateViewPagerScrollState(scrollState);
    }

    public static void setScrollPosition(TabLayout tab, int position, float offset, boolean updateSelectedTabView,
            boolean updateIndicatorPosition, boolean alsoUpdateTabs) {
        tab.setScrollPosition(position, offset, updateSelectedTabView, updateIndicatorPosition, alsoUpdateTabs);
    }
}
