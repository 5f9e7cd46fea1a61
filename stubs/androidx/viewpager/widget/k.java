// Stand-in for an AndroidX ViewPager internal, under the minified name the merged code calls: the served
// ViewPager keeps setScrollState and populate package-private; this subclass in its package opens them.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A ViewPager whose end-of-scroll runnable resets the scroll state and repopulates the pages. */
public class k extends ViewPager {
    public k(Context context) {
        super(context);
    }

    public k(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrollState(int newState) {
        super.setScrollState(newState);
    }

    @Override
    public void populate() {
        super.populate();
    }
}
