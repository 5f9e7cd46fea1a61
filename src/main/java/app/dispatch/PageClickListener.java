/*
 * Click listener with no target object, whose branch is chosen by a mode number passed at
 * construction. Modes 0, 2, 3 and the default each read one static value from the indicator or a
 * start-page activity class into a local, and mode 1 reads nothing.
 */
package app.dispatch;

import android.view.View;

import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalPageIndicator;
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;
import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

public final class PageClickListener implements View.OnClickListener {
    /**
     * Selects the branch; every value above 3, and any negative value, uses the default branch.
     */
    public final int mode;

    public PageClickListener(int mode) {
        this.mode = mode;
    }

    private final void handleClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int index = VerticalPageIndicator.DEFAULT_PAGE;
                return;
            }
            case 1:
                break;
            case 2: {
                int index = BaseActionPageActivity.DEFAULT_VALUE;
                break;
            }
            case 3: {
                int index = BaseLanguageActivity.defaultValue;
                return;
            }
            default: {
                int index = BaseStartPageActivity.defaultIndex;
                return;
            }
        }
    }
}
