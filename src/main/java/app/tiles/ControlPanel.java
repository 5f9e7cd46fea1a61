/*
 * Builds the control panel: six ToggleTile rows stacked in a fixed vertical order and sized from
 * the smallest screen dimension. Each tile's click runs a TileActionRunnable whose action code
 * selects its behaviour, and those actions reach the rest of the app only through
 * connectClickResult, so clicks do nothing until it is set. show and hide animate alpha and scale
 * about the panel centre and keep the animating flag true until the animation's end action clears
 * it.
 */
package app.tiles;

import android.widget.RelativeLayout;

import app.dispatch.ActionClickListener;
import listeners.ConnectClickListener;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class ControlPanel extends RelativeLayout {
    public final ToggleTile airplaneTile;
    /**
     * True from the start of show or hide until TileActionRunnable code 0 or 1 runs at the
     * animation's end.
     */
    public boolean animating;
    public ConnectClickListener connectClickResult;
    public final ToggleTile hotspotTile;
    public final ToggleTile mobileDataTile;
    public final NotificationService service;
    public float speed;
    public final ToggleTile syncTile;
    public final ToggleTile wifiTile;
    public final ToggleTile bluetoothTile;
    /** The tile that shows whether mobile data is on (ColorStateConsumer): the mobile data tile. */
    public final ToggleTile connectTile;
    /** The cellular mark that follows the same state: the mobile data tile too. */
    public final ToggleTile indicator;
    /**
     * Set by show and hide when their animation starts, not when it finishes.
     */
    public boolean visible;
    /**
     * The tile a touch rests on; the tap handler clears it when the touch ends without a click.
     */
    public ToggleTile selectedItem;

    public ControlPanel(NotificationService context) {
        super(context);
        this.service = context;
        ControlCenterUtils.getMinScreenSize(context);
        context.getResources().getBoolean(2131034120);
        setAlpha(1.0f);
        // Ids 343 to 348 stay distinct because layoutTiles anchors each tile BELOW the previous
        // one by id; action codes 2 to 7 are cases in TileActionRunnable.
        this.airplaneTile = createTile(context, 343, 2131231152, 2131951649, new TileActionRunnable(this, 2));
        this.mobileDataTile = createTile(context, 344, 2131231222, 2131951862, new TileActionRunnable(this, 3));
        this.bluetoothTile = createTile(context, 345, 2131231171, 2131951748, new TileActionRunnable(this, 4));
        this.syncTile = createTile(context, 346, 2131231297, 2131952324, new TileActionRunnable(this, 5));
        this.wifiTile = createTile(context, 347, 2131231312, 2131952496, new TileActionRunnable(this, 6));
        this.hotspotTile = createTile(context, 348, 2131231235, 2131951960, new TileActionRunnable(this, 7));
        // Both names refer to the same tile object, so state set through either one changes the
        // mobile data tile.
        this.connectTile = this.mobileDataTile;
        this.indicator = this.mobileDataTile;
        layoutTiles();
    }

    public static ToggleTile createTile(NotificationService notificationService, int i, int i2, int i3, Runnable runnable) {
        ToggleTile toggleTile = new ToggleTile(notificationService);
        toggleTile.setId(i);
        toggleTile.icon.setImageResource(i2);
        toggleTile.title.setText(i3);
        // The tap is forwarded through ActionClickListener with mode 1 to the runnable.
        toggleTile.setOnClickListener(new ActionClickListener(runnable, 1));
        return toggleTile;
    }

    public final void layoutTiles() {
        // Clearing first lets this run again without adding a tile twice, which addView rejects
        // for a view that already has a parent.
        removeAllViews();
        NotificationService notificationService = this.service;
        int minScreenSize = ControlCenterUtils.getMinScreenSize(notificationService);
        if (notificationService.getResources().getBoolean(2131034120)) {
            minScreenSize /= 2;
        }
        // For a computed size of 1080: vertical padding i = 54, horizontal padding i2 = 27 and row
        // gaps i3 = 18; each tile is 1080 wide and wraps its height.
        int i = minScreenSize / 20;
        int i2 = i / 2;
        setPadding(i2, i, i2, i);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(minScreenSize, -2);
        layoutParams.setMargins(0, i2, 0, i2);
        // Display order is airplane, wifi, mobile data, bluetooth, hotspot, sync, which differs
        // from the order the tiles are created in.
        addView(this.airplaneTile, layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(minScreenSize, -2);
        layoutParams2.addRule(3, this.airplaneTile.getId());
        int i3 = i / 3;
        layoutParams2.setMargins(0, i3, 0, i2);
        addView(this.wifiTile, layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(minScreenSize, -2);
        layoutParams3.addRule(3, this.wifiTile.getId());
        layoutParams3.setMargins(0, i3, 0, i2);
        addView(this.mobileDataTile, layoutParams3);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(minScreenSize, -2);
        layoutParams4.addRule(3, this.mobileDataTile.getId());
        layoutParams4.setMargins(0, i3, 0, i2);
        addView(this.bluetoothTile, layoutParams4);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(minScreenSize, -2);
        layoutParams5.addRule(3, this.bluetoothTile.getId());
        layoutParams5.setMargins(0, i3, 0, i2);
        addView(this.hotspotTile, layoutParams5);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(minScreenSize, -2);
        layoutParams6.addRule(3, this.hotspotTile.getId());
        layoutParams6.setMargins(0, i3, 0, i2);
        addView(this.syncTile, layoutParams6);
    }

    public final void hide() {
        this.visible = false;
        this.animating = true;
        // Fades out while shrinking to 80%; the view stays attached and only its alpha reaches
        // zero.
        animate().alpha(0.0f).scaleX(0.8f).scaleY(0.8f).setDuration(250L).withEndAction(new TileActionRunnable(this, 1)).start();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Keeps the pivot at the centre after every measure so scale animations shrink and grow
        // toward the middle.
        setPivotX(getMeasuredWidth() / 2.0f);
        setPivotY(getMeasuredHeight() / 2.0f);
    }

    /** Shows tile on in color, or off. */
    public final void setTileState(ToggleTile tile, boolean on, int color) {
        tile.applyActiveState(color, on);
    }

    /**
     * While this is null, every tile click is a no-op, since each action checks it first.
     */
    public void setConnectClickResult(ConnectClickListener connectClickResult) {
        this.connectClickResult = connectClickResult;
    }

    public void setSpeed(float f) {
        this.speed = f;
    }

    public final void show() {
        this.visible = true;
        // Pivot and starting scale are set before animating so the panel grows from 80% about its
        // centre.
        setPivotX(getWidth() / 2.0f);
        setPivotY(getHeight() / 2.0f);
        setScaleX(0.8f);
        setScaleY(0.8f);
        this.animating = true;
        // The end action with code 0 clears animating once the 250 ms animation ends.
        animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(250L).withEndAction(new TileActionRunnable(this, 0)).start();
    }
}
