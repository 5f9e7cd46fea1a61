/*
 * Builds a square connectivity block from one side length. ButtonIconsLayout fills it with three
 * radio icons, and an ImageView for airplane mode sits in the bottom end corner. The constructor
 * derives every icon size, gap and padding from size. applyToggleBackground paints an icon's round
 * on or off fill from that same value, so the airplane button matches the radio icons.
 */
package app.controlcenter2;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.graphics.BackgroundDrawables;
import app.tiles.ButtonIconsLayout;
import listeners.ConnectClickListener;

/**
 * The connectivity block of the controls page, a square tile: the three small radio icons of
 * ButtonIconsLayout in an L (two on top, one below the first) and the airplane mode button in the
 * fourth corner. connectClickResult is the receiver of its taps, as for the tiles of ControlPanel.
 */
public final class ConnectView extends RelativeLayout {
    public final ImageView airplaneIcon;
    public final ButtonIconsLayout buttonIcons;
    public final int size;
    /**
     * Settable after construction; until setConnectClickResult runs it is null.
     */
    public ConnectClickListener connectClickResult;

    /** size is the block's side; each icon is 35% of it, e.g. 151 px in a 432 px block. */
    public ConnectView(ContextWrapper context, int size) {
        super(context);
        this.size = size;
        setBackground(BackgroundDrawables.createBackground(context.getResources(), 100));
        // ButtonIconsLayout makes its icons 7% of the size it is given.
        this.buttonIcons = new ButtonIconsLayout(context, size * 5);
        // For a 432 px block: icons of 151 px, a gap of 10 px, and padding of (432 - 302 - 10) / 2
        // = 60 px. This centres the two-by-two grid of icons inside the block.
        int iconSize = size * 35 / 100;
        int gap = size * 5 / 200;
        int padding = (size - iconSize * 2 - gap) / 2;
        setPadding(padding, padding, padding, padding);
        this.buttonIcons.setId(127);
        addView(this.buttonIcons, new RelativeLayout.LayoutParams(-1, -1));
        this.airplaneIcon = new ImageView(context);
        this.airplaneIcon.setId(126);
        this.airplaneIcon.setImageResource(R.drawable.ic_control_airplane);
        // A fifth of the icon on each side, e.g. 30 px for a 151 px icon, so the glyph sits inside
        // its round background.
        int iconPadding = iconSize / 5;
        this.airplaneIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        RelativeLayout.LayoutParams airplaneParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // 21 is ALIGN_PARENT_END and 12 is ALIGN_PARENT_BOTTOM: the free corner of the L.
        airplaneParams.addRule(21);
        airplaneParams.addRule(12);
        addView(this.airplaneIcon, airplaneParams);
        // The airplane state the block opens with; later changes come from SystemStateReceiver.
        applyToggleBackground(this.airplaneIcon, ConnectivityUtil.isAirplaneModeOn(context), Color.parseColor("#D9CA4D02"));
    }

    public void setConnectClickResult(ConnectClickListener connectClickResult) {
        this.connectClickResult = connectClickResult;
    }

    /**
     * Same look as the radio icons: the given colour while on, the translucent white fill while
     * off, round at the icon's size.
     */
    public final void applyToggleBackground(ImageView imageView, boolean on, int color) {
        // Half the icon size, so the rounded rect draws as a circle: 432 * 35 / 200.0 = 75.6 for a
        // 432 px block with 151 px icons. The product is an int before the float division.
        float radius = this.size * 35 / 200.0f;
        imageView.setBackground(ControlCenterUtils.createRoundedDrawable(radius, on ? color : Color.parseColor("#30ffffff")));
    }
}
