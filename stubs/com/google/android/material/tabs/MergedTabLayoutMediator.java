// Stand-in for Material's TabLayoutMediator as the merged start-page code uses it: that code attaches
// the mediator itself and reads its state through the minified member names (c: attached, e: the
// pager adapter, g: fill the tabs), which the published class keeps private.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Links a TabLayout to a ViewPager2: one tab per page, configured by the strategy. */
public final class MergedTabLayoutMediator {
    public final TabLayout a;
    public final ViewPager2 b;
    public final TabLayoutMediator.TabConfigurationStrategy d;
    public boolean c;
    public RecyclerView.Adapter<?> e;

    public MergedTabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.a = tabLayout;
        this.b = viewPager;
        this.d = strategy;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void g() {
        this.a.removeAllTabs();
        RecyclerView.Adapter<?> adapter = this.e;
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = this.a.newTab();
            this.d.onConfigureTab(tab, i);
            this.a.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(this.b.getCurrentItem(), this.a.getTabCount() - 1);
            if (current != this.a.getSelectedTabPosition()) {
                this.a.selectTab(this.a.getTabAt(current));
            }
        }
    }
}
