// Stand-in beside Material's TabLayout: the merged start-page code reaches members the published
// class does not make public (the tab-selected listeners, the five-argument scroll position, the scroll state).
package com.google.android.material.tabs;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Access to TabLayout's tab-selected listener list and its full setScrollPosition. */
public final class TabLayoutAccess {
    private TabLayoutAccess() {
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<TabLayout.BaseOnTabSelectedListener> selectedListeners(TabLayout tabLayout) {
        try {
            Field field = TabLayout.class.getDeclaredField("selectedListeners");
            field.setAccessible(true);
            return (ArrayList<TabLayout.BaseOnTabSelectedListener>) field.get(tabLayout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TabLayout without a selected listener list", e);
        }
    }

    public static void setScrollPosition(TabLayout tabLayout, int position, float offset, boolean updateSelectedTabView,
                                         boolean updateIndicatorPosition, boolean alsoUpdateSelectedTab) {
        tabLayout.setScrollPosition(position, offset, updateSelectedTabView, updateIndicatorPosition, alsoUpdateSelectedTab);
    }

    /** Tells the tabs the pager's scroll state, as TabLayout's own page-change listener does. */
    public static void setScrollState(TabLayout tabLayout, int scrollState) {
        tabLayout.updateViewPagerScrollState(scrollState);
    }
}
