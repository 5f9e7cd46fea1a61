// Stand-in for a Material internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package f7;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Tab listener that turns the pager to the selected tab (kind 1 scrolls smoothly). */
public final class l_2 implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 a;
    public final int kind;

    public l_2(ViewPager2 viewPager, int kind) {
        this.a = viewPager;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.a.setCurrentItem(tab.getPosition(), this.kind == 1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
