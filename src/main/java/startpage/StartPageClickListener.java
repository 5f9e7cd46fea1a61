/*
 * Click listener whose behaviour is fixed by kind: 0 advances the start-page flow through goNext,
 * and any other value moves the ViewPager2 forward by one page.
 */
package startpage;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

import databinding.StartPageBinding;

public final class StartPageClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseStartPageActivity activity;

    public StartPageClickListener(BaseStartPageActivity baseStartPageActivity, int i) {
        this.kind = i;
        this.activity = baseStartPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = BaseStartPageActivity.defaultIndex;
                this.activity.goNext();
                break;
            default:
                StartPageBinding startPageBinding = this.activity.binding;
                // binding is a late-initialised property, so reading it before it is set throws
                // instead of returning null.
                if (startPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Advances only when the pager is idle (scroll state 0), so taps during a drag or
                // settle animation are dropped instead of stacking page changes.
                if (startPageBinding.viewPager.getScrollState() == 0) {
                    StartPageBinding startPageBinding2 = this.activity.binding;
                    if (startPageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = startPageBinding2.viewPager;
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    break;
                }
                break;
        }
    }
}
