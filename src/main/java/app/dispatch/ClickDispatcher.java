/*
 * Dispatches a click on a list or indicator item, carrying the item's index fixed at construction,
 * so one instance is made per position. The mode picks the target type: a page indicator's
 * listener, a colour dialog's state flow, an app-icon adapter with its own 400 ms throttle, or an
 * image adapter's callback. Every mode above 2, and any negative mode, takes the last branch.
 */
package app.dispatch;

import android.view.View;

import com.norravo.common.osview.color_dialog.OsColorDialog;
import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalPageIndicator;
import com.elsanor.controlcenter.phone.ios.model.ItemIcon;

import app.colorpicker.ColorPickerData;
import app.wallpaper.ui.AppIconAdapter;
import app.wallpaper.ui.ImageLoopAdapter;

import java.util.List;

import helpers.AdImageHelper;
import listeners.IndicatorListener;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int mode;

    public ClickDispatcher(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int index = this.position;
                Object indicator = this.target;
                IndicatorListener listener;
                // With no listener attached the click does nothing.
                if ((listener = ((VerticalPageIndicator) indicator).pageListener) != null) {
                    listener.onPageSelected(index);
                }
                return;
            }
            case 1: {
                int index = this.position;
                OsColorDialog dialog = (OsColorDialog) this.target;
                List colorList = OsColorDialog.PALETTE_COLORS;
                // Builds a new colour entry for the tapped palette index while keeping the mode of
                // the current state value. It then publishes the entry through the
                // MutableStateFlow so collectors see the change; the current value must be a
                // ColorPickerData.
                ColorPickerData colorData = AdImageHelper.createColorData(index, ((ColorPickerData) dialog.colorState.getValue()).mode);
                MutableStateFlow flow = dialog.colorState;
                flow.setValue(colorData);
                return;
            }
            case 2: {
                int index = this.position;
                long now = System.currentTimeMillis();
                AppIconAdapter adapter = (AppIconAdapter) this.target;
                // lastClickTime lives on the adapter instance, so this throttle is per adapter
                // rather than global.
                long lastTime = adapter.lastClickTime;
                // Clicks within 400 ms of the last accepted one are dropped, and lastClickTime is
                // updated only for accepted clicks.
                if (now - lastTime < 400L) {
                    return;
                }
                adapter.lastClickTime = now;
                // index is the position captured when this listener was built, while mData is read
                // at click time.
                ItemIcon icon = (ItemIcon) adapter.mData.get(index);
                adapter.appClickResult.onSelectedApp(true, icon);
                // Rebinds every row after the selection has been reported.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                int index = this.position;
                ((ImageLoopAdapter) this.target).listener.invoke(index);
            }
        }
    }
}
