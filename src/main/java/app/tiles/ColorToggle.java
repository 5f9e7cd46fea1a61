/*
 * Builds a tile with a rounded dark background and adds three child views as round switches, each
 * placed by arithmetic on baseSize. Every layer gets its own TileTouchListener of kind 0 bound to
 * this tile, and each starts in the off grey. setLayerColor replaces a layer's background with a
 * circle of the chosen colour and stores on or off in the view's selected state, which is the only
 * on/off record this class keeps.
 */
package app.tiles;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

/**
 * Square tile of three round toggles laid out on a 2x2 grid (top left, top right, bottom left).
 * Each layer shows its own color when on and a translucent grey when off; touchedView is the
 * layer last touched (set by TileTouchListener).
 */
public final class ColorToggle extends FrameLayout {
    public static final int OFF_COLOR = Color.parseColor("#66FFFFFF");

    public final int baseSize;
    public final View firstLayer;
    public final View secondLayer;
    public final View thirdLayer;
    public View touchedView;

    public ColorToggle(Context context, int baseSize) {
        super(context);
        this.baseSize = baseSize;
        // The corner radius is a quarter of the tile width, computed with the same integer
        // division as addLayer; the view's own size comes from whoever adds it to a parent.
        setBackground(ControlCenterUtils.createCornerDrawable((baseSize * 2 / 5) / 4.0f, Color.parseColor("#66000000")));
        this.firstLayer = addLayer(context, 0);
        this.secondLayer = addLayer(context, 1);
        this.thirdLayer = addLayer(context, 2);
    }

    /** Adds the round layer of grid cell {@code cell} (0 top left, 1 top right, 2 bottom left). */
    private View addLayer(Context context, int cell) {
        // The tile is 2/5 of baseSize wide; each layer takes 3/10 of it, centred in its half.
        int tile = this.baseSize * 2 / 5;
        int size = tile * 3 / 10;
        View layer = new View(context);
        LayoutParams params = new LayoutParams(size, size);
        // (cell % 2) * tile is computed before the /2; with baseSize 500, tile is 200 and size 60,
        // so cell 1 gets left 120 and top 20, and cell 2 gets left 20 and top 120.
        params.leftMargin = (cell % 2) * tile / 2 + (tile / 2 - size) / 2;
        params.topMargin = (cell / 2) * tile / 2 + (tile / 2 - size) / 2;
        layer.setOnTouchListener(new TileTouchListener(this, 0));
        addView(layer, params);
        // Called after addView, so getLayoutParams already returns params and the circle's radius
        // is size / 2 rather than the 1-pixel fallback.
        setLayerColor(layer, false, OFF_COLOR);
        return layer;
    }

    /** Colors {@code layer} with {@code color} when {@code on}, and with the off grey otherwise. */
    public void setLayerColor(View layer, boolean on, int color) {
        // When there are no layout params the width is taken as 1, so the radius stays at least
        // 0.5.
        int size = Math.max(layer.getLayoutParams() != null ? layer.getLayoutParams().width : 0, 1);
        layer.setBackground(ControlCenterUtils.createCornerDrawable(size / 2.0f, on ? color : OFF_COLOR));
        // The selected state is the on/off flag, so it must change together with the colour.
        layer.setSelected(on);
    }
}
