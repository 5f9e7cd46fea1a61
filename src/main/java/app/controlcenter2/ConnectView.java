package app.controlcenter2;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.tiles.ButtonIconsLayout;
import listeners.ConnectClickListener;

/**
 * The connectivity block of the controls page: the airplane mode button with the three small
 * radio icons (wifi, bluetooth, hotspot) of ButtonIconsLayout beside it. connectClickResult is the
 * receiver of its taps, as for the tiles of ControlPanel.
 */
public final class ConnectView extends RelativeLayout {
    public final ImageView airplaneIcon;
    public final ButtonIconsLayout buttonIcons;
    public final int size;
    public ConnectClickListener connectClickResult;

    public ConnectView(ContextWrapper context, int size) {
        super(context);
        this.size = size;
        int iconSize = size * 7 / 100;
        int padding = iconSize / 5;
        this.airplaneIcon = new ImageView(context);
        this.airplaneIcon.setId(126);
        this.airplaneIcon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams airplaneParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // 20 is ALIGN_PARENT_START and 15 is CENTER_VERTICAL.
        airplaneParams.addRule(20);
        airplaneParams.addRule(15);
        addView(this.airplaneIcon, airplaneParams);
        this.buttonIcons = new ButtonIconsLayout(context, size);
        RelativeLayout.LayoutParams iconsParams = new RelativeLayout.LayoutParams(-2, -2);
        // 17 is END_OF: the radio icons sit after the airplane button.
        iconsParams.addRule(17, this.airplaneIcon.getId());
        iconsParams.addRule(15);
        addView(this.buttonIcons, iconsParams);
        // The airplane state the block opens with; later changes come from SystemStateReceiver.
        applyToggleBackground(this.airplaneIcon, ConnectivityUtil.isAirplaneModeOn(context), Color.parseColor("#D9CA4D02"));
    }

    public void setConnectClickResult(ConnectClickListener connectClickResult) {
        this.connectClickResult = connectClickResult;
    }

    /**
     * Same look as the radio icons: the given colour while on, the translucent white fill while
     * off, with corners of a quarter of the block size.
     */
    public final void applyToggleBackground(ImageView imageView, boolean on, int color) {
        float radius = (this.size * 25) / 100.0f;
        imageView.setBackground(ControlCenterUtils.createRoundedDrawable(radius, on ? color : Color.parseColor("#30ffffff")));
    }
}
