/*
 * A control tile sized from the control center's half width whose extended action closes the host
 * screen and opens night shift.
 */
package app.controls;

import android.content.Context;
import android.graphics.Color;

import app.controlcenter2.ControlCenterView;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class ActionControlView extends ItemControlView {
    /**
     * 35% of the half width, e.g. a half width of 400 gives 140.
     */
    public final float cornerRadius = (ControlCenterUtils.getHalfWidth(getContext()) * 35) / 100;

    public ActionControlView(Context context) {
        super(context, ControlCenterUtils.getHalfWidth(context));
        Color.parseColor("#99000000");
    }

    @Override // app.statusbar.BaseStatusBar
    public final boolean onExtendedAction(ControlCenterView controlCenterView) {
        // Without a view or its host, an error toast replaces the action.
        if (controlCenterView == null || controlCenterView.mainActivityHost == null) {
            ControlCenterUtils.showToast(getContext(), getContext().getString(R.string.error));
            return false;
        }
        controlCenterView.mainActivityHost.close();
        controlCenterView.openNightShift();
        return false;
    }
}
