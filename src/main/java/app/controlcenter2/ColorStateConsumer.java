/*
 * Reacts to a Boolean for ControlCenterView and also serves as its action listener. accept pushes
 * the flag, with a colour parsed from one fixed string, into three places: the batterySaveView
 * status item together with fresh battery info, the connect tile of the connect panel, and the
 * time view's indicator. onAction fires the view's mainActivityHost event when one is set.
 */
package app.controlcenter2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import app.statusbar.StatusItemView;
import app.tiles.ControlPanel;
import app.dispatch2.AdLoadEvent;
import consumers.ValueConsumer;
import app.ui.widget.ActionListener;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class ColorStateConsumer implements ActionListener, ValueConsumer {
    public final ControlCenterView controlCenterView;

    public ColorStateConsumer(ControlCenterView controlCenterView) {
        this.controlCenterView = controlCenterView;
    }

    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        ControlCenterView controlCenterView = this.controlCenterView;
        StatusItemView statusItemView = controlCenterView.batterySaveView;
        // The cast lets null through, so this check throws NullPointerException before any view is
        // updated.
        Intrinsics.checkNotNull(bool);
        // Battery info is read again from the view's context on every call, not cached.
        statusItemView.updateStatus(bool, ControlCenterUtils.getBatteryInfo(controlCenterView.getContext()));
        ControlPanel mViewConnect = controlCenterView.getMViewConnect();
        // The colour string is parsed on each call, and the Boolean sets the tile's on or off
        // state.
        mViewConnect.setTileState(mViewConnect.connectTile, bool.booleanValue(), Color.parseColor("#D9237D12"));
        controlCenterView.timeView.indicator.applyColor(Color.parseColor("#D9237D12"), bool.booleanValue());
    }

    @Override
    public void onAction() {
        AdLoadEvent adLoadEvent = this.controlCenterView.mainActivityHost;
        // mainActivityHost may be null, and then the action does nothing.
        if (adLoadEvent != null) {
            adLoadEvent.trigger();
        }
    }
}
