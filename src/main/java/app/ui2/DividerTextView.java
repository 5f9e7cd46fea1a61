/*
 * Text view that can paint a solid strip along its bottom edge. The strip stays hidden until
 * setShowDivider(true), which also redraws the view. Its colour and thickness come from app
 * resources at construction, and setDividerColor later replaces the paint.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerTextView extends AppCompatTextView {
    public final float dividerHeight ;
    public Paint dividerPaint ;
    public boolean showDivider = false;

    public DividerTextView(@NonNull Context context, int variant) {
        // The attribute set passed is null, so no XML attributes are applied to this view.
        super(context, null);
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getColor(2131099866));
        // getDimensionPixelSize rounds the dimension to whole pixels.
        dividerHeight = context.getResources().getDimensionPixelSize(2131165405);
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // For example, a view 48 px tall with a 2 px divider fills from y=46 to y=48 across the
        // full width.
        if (this.showDivider) {
            // Divider line along the bottom edge
            canvas.drawRect(0.0f, (float)this.getHeight() - this.dividerHeight, (float)this.getWidth(), (float)this.getHeight(), this.dividerPaint);
        }

    }

    public final void setDividerColor(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        // Setting the colour does not call invalidate, so the new colour shows on the next redraw.
        this.dividerPaint = paint;
    }

    public final void setShowDivider(boolean value) {
        this.showDivider = value;
        // invalidate() schedules onDraw, so the divider appears or disappears right away.
        this.invalidate();
    }
}
