// Stand-in for a Material internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package U5;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.ref.WeakReference;

/** Page callback that moves a TabLayout's indicator and selection along with the pager. */
public final class d_2 extends ViewPager2.OnPageChangeCallback {
    public final WeakReference<TabLayout> a;
    public int b;
    public int c;

    public d_2(TabLayout tabLayout) {
        this.a = new WeakReference<>(tabLayout);
        this.b = 0;
        this.c = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.b = this.c;
        this.c = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = this.a.get();
        if (tabLayout != null) {
            boolean updateText = this.c != 2 || this.b == 1;
            boolean updateIndicator = !(this.c == 2 && this.b == 0);
            tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = this.a.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            // Unlike Material's mediator callback, which passes selectTab an indicator flag worked
            // out from both scroll states, this always lets the indicator move.
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
