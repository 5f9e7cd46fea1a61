/*
 * Base for control center tiles: adds one full-size icon view padded by 5% of i (i = 200 gives 10)
 * over a background from BackgroundDrawables; subclasses may set, replace or remove that icon.
 */
package app.controls;

import android.content.Context;
import android.widget.ImageView;

import app.graphics.BackgroundDrawables;

public abstract class BaseControlView extends ui.animation.BaseStatusBar {
    public final ImageView iconView;

    public BaseControlView(Context context, int i) {
        super(context, i, 0);
        int i2 = (int) ((5.0f * i) / 100.0f);
        ImageView imageView = new ImageView(context);
        this.iconView = imageView;
        imageView.setPadding(i2, i2, i2, i2);
        addView(imageView, -1, -1);
        setBackground(BackgroundDrawables.createBackground(context.getResources(), 100));
    }
}
