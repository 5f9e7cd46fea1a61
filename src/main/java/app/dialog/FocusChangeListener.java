/*
 * Focus listener whose constructor type decides how target is cast and used, so target must match
 * its type or the cast throws ClassCastException.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

// type 0 logs focus on the search field, the other types forward focus changes to their target
public final class FocusChangeListener implements android.view.View.OnFocusChangeListener {

    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            // Only gaining focus is logged; losing it does nothing in this case.
            case 0: {
                //onSearchFocusChange
                if (hasFocus) {
                    Context context = ((AddItemControlBottomSheet) target).getContext();
                    if (context != null) {
                        ControlCenterUtils.logEvent(context, "click", "btn_search", "customize_controllers_scr");
                    }
                }
                break;
            }
            // hasFocus is ignored here; the target's t is called with the result of its own u.
            case 1:
                ((g7.c_2) target).t(((g7.c_2) target).u());
                break;
            default:
                // Stores the new focus state in l and calls q on every change; losing focus
                // additionally calls t(false) and clears m.
                g7.h_2 holder = (g7.h_2) target;
                holder.l = hasFocus;
                holder.q();
                if (!hasFocus) {
                    holder.t(false);
                    holder.m = false;
                }
                break;
        }
    }
}
