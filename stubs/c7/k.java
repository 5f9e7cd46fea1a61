// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package c7;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A shape appearance: corner treatments a to d and corner sizes e to h (top left, top right,
 * bottom right, bottom left).
 */
public final class k {
    public final l_2 a;
    public final l_2 b;
    public final l_2 c;
    public final l_2 d;
    public final a_2 e;
    public final a_2 f;
    public final a_2 g;
    public final a_2 h;

    public k() {
        this(new j());
    }

    public k(j builder) {
        this.a = builder.topLeft;
        this.b = builder.topRight;
        this.c = builder.bottomRight;
        this.d = builder.bottomLeft;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
    }

    /**
     * The shape appearance the attributes (or the default style) give, read through the served
     * Material class; relative corner sizes resolve to 0 here, as no bounds are known yet.
     */
    public static k from(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ShapeAppearanceModel model = ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes).build();
        RectF empty = new RectF();
        j builder = new j();
        builder.topLeft = treatment(model.getTopLeftCorner());
        builder.topRight = treatment(model.getTopRightCorner());
        builder.bottomRight = treatment(model.getBottomRightCorner());
        builder.bottomLeft = treatment(model.getBottomLeftCorner());
        builder.e = new a_2(model.getTopLeftCornerSize().getCornerSize(empty));
        builder.f = new a_2(model.getTopRightCornerSize().getCornerSize(empty));
        builder.g = new a_2(model.getBottomRightCornerSize().getCornerSize(empty));
        builder.h = new a_2(model.getBottomLeftCornerSize().getCornerSize(empty));
        return builder.a();
    }

    /**
     * Any treatment but a cut one, custom ones included, becomes rounded here; Material's model
     * keeps the treatment object as given.
     */
    private static l_2 treatment(CornerTreatment corner) {
        return corner instanceof CutCornerTreatment ? new d_2() : new i_2();
    }

    /** A builder that starts from this shape appearance. */
    public j e() {
        j builder = new j();
        builder.topLeft = a;
        builder.topRight = b;
        builder.bottomRight = c;
        builder.bottomLeft = d;
        builder.e = e;
        builder.f = f;
        builder.g = g;
        builder.h = h;
        return builder;
    }

    /** Whether every corner is rounded with one size, so the shape is a plain round rect. */
    public boolean isRoundRect(RectF bounds) {
        float size = e.a(bounds);
        return a instanceof i_2 && b instanceof i_2 && c instanceof i_2 && d instanceof i_2
                && f.a(bounds) == size && g.a(bounds) == size && h.a(bounds) == size;
    }
}
