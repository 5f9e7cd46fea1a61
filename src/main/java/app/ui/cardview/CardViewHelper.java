/*
 * Manages the drawables behind a MaterialCardView: a shape drawable for the background, a
 * foreground shape, and, for clickable cards, a layer stack of ripple, foreground shape and
 * checked icon, all built from one shape appearance model. setShapeAppearance passes that model to
 * every shape that exists so far. getMaxInset and shouldUseCornerPadding turn corner sizes into
 * extra padding when compat padding is on. updateForeground and updateBackground wrap drawables in
 * InsetCardDrawable sized from elevation and corner inset, and updateLayerInsets places the
 * checked icon layer by gravity. setCheckedState fades the icon, animating from the current
 * progress.
 */
package app.ui.cardview;

import D1.a0_2;

import c7.l_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import c7.g_2;
import c7.i_2;
import c7.j;
import c7.k;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class CardViewHelper {
    public static final ColorDrawable PRE_P_SHADOW_DRAWABLE;
    /**
     * cos 45° is about 0.7071, so 1 - COS_45_DEGREES, about 0.2929, times a size gives the corner
     * insets below. For example, a size of 16 gives about 4.69.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    public final MaterialCardView cardView;
    public int gravity;
    public RippleDrawable rippleDrawable;
    public g_2 rippleShape;
    public final g_2 shapeDrawable;
    public final g_2 foregroundShape;
    /**
     * User content padding, reapplied to the card in updateContentPadding.
     */
    public final Rect bounds = new Rect();
    public LayerDrawable layerDrawable;
    public k shapeAppearanceModel;
    public int insetStart;
    public int insetEnd;
    /**
     * When true, updateBackground leaves the card's current background alone and only replaces the
     * foreground.
     */
    public boolean backgroundSet = false;
    public ColorStateList rippleColor;
    public Drawable foregroundDrawable;
    public Drawable checkedDrawable;
    public ColorStateList checkedTintList;
    public ValueAnimator checkAnimator;
    public boolean pending;
    public ColorStateList strokeColor;
    public int strokeWidth;
    /**
     * Checked icon visibility on a 0 to 1 scale. A non-animated change sets it to an end value,
     * and a new animation starts from it.
     */
    public float checkedProgress = 0.0f;
    public final TimeInterpolator checkInterpolator;
    public final int checkedDuration;
    public final int uncheckedDuration;

    static {
        // On API 28 and below an empty ColorDrawable stands in for a missing checked icon. On
        // newer versions this is null, so setCheckedIcon(null) puts a null layer in place.
        PRE_P_SHADOW_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        this.shapeDrawable = new g_2(materialCardView.getContext(), attributeSet, 2130969494, 2132018243);
        this.shapeDrawable.j(materialCardView.getContext());
        this.shapeDrawable.o();
        j builder = this.shapeDrawable.b.a.e();
        TypedArray attributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, G6.a_2.c, 2130969494, 2132017475);
        // When attribute index 3 is present, its one dimension is written into four builder slots
        // as equal values before the model is built.
        if (attributes.hasValue(3)) {
            float dimension = attributes.getDimension(3, 0.0f);
            builder.e = new c7.a_2(dimension);
            builder.f = new c7.a_2(dimension);
            builder.g = new c7.a_2(dimension);
            builder.h = new c7.a_2(dimension);
        }
        // Created before setShapeAppearance so that call can pass the model to it too. rippleShape
        // is still null at this point and gets the model when buildLayerDrawable creates it.
        this.foregroundShape = new g_2();
        setShapeAppearance(builder.a());
        this.checkInterpolator = l_2.V(materialCardView.getContext(), 2130969573, H6.a_2.a);
        this.checkedDuration = l_2.U(materialCardView.getContext(), 2130969563, 300);
        this.uncheckedDuration = l_2.U(materialCardView.getContext(), 2130969562, 300);
        // Recycled only after the builder has read everything it needs from these attributes.
        attributes.recycle();
    }

    /**
     * Result depends on the type of the given value: for i_2 it is size × (1 - cos 45°), so 16
     * gives about 4.69; for c7.d_2 it is half the size, so 16 gives 8; any other type gives 0.
     */
    public static float getShapeInset(l_2 corner, float size) {
        if (corner instanceof i_2) {
            return (float) ((1.0d - COS_45_DEGREES) * ((double) size));
        }
        if (corner instanceof c7.d_2) {
            return size / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest of four getShapeInset results, each pairing an entry of
     * shapeAppearanceModel with a size taken from shapeDrawable, so the padding covers the largest
     * value. For example, results 4.69, 0, 8 and 0 give 8.
     */
    public final float getMaxInset() {
        l_2 topLeft = this.shapeAppearanceModel.a;
        g_2 shape = this.shapeDrawable;
        return Math.max(Math.max(getShapeInset(topLeft, shape.h()), getShapeInset(this.shapeAppearanceModel.b, shape.b.a.f.a(shape.g()))), Math.max(getShapeInset(this.shapeAppearanceModel.c, shape.b.a.g.a(shape.g())), getShapeInset(this.shapeAppearanceModel.d, shape.b.a.h.a(shape.g()))));
    }

    /**
     * Builds the ripple and the layer stack once and reuses them afterwards. The ripple has no
     * content drawable and uses rippleShape as its mask, so the ripple is clipped to the card's
     * shape.
     */
    public final LayerDrawable buildLayerDrawable() {
        if (this.rippleDrawable == null) {
            int[] states = a7.a_2.a;
            this.rippleShape = new g_2(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        if (this.layerDrawable == null) {
            // Layer index 2 holds checkedDrawable and gets an id, so setCheckedIcon can swap it by
            // id and updateLayerInsets can position it by index.
            LayerDrawable layers = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShape, this.checkedDrawable});
            this.layerDrawable = layers;
            layers.setId(2, 2131362678);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding on, the vertical inset is ceil(maxElevation × 1.5 + corner inset) and
     * the horizontal inset is ceil(maxElevation + corner inset). For example, elevation 4 with no
     * corner inset gives 6 and 4. Without compat padding the insets are 0.
     */
    public final InsetCardDrawable wrapForeground(Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getUseCompatPadding()) {
            verticalInset = (int) Math.ceil(materialCardView.getMaxCardElevation() * 1.5f + (shouldUseCornerPadding() ? getMaxInset() : 0.0f));
            horizontalInset = (int) Math.ceil(materialCardView.getMaxCardElevation() + (shouldUseCornerPadding() ? getMaxInset() : 0.0f));
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new InsetCardDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Does nothing until buildLayerDrawable has created the layer stack.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.layerDrawable != null) {
            MaterialCardView materialCardView = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (materialCardView.getUseCompatPadding()) {
                // Twice the wrapForeground insets, for both sides of the card. For example,
                // elevation 4 with no corner inset gives 12 vertical and 8 horizontal.
                verticalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + (shouldUseCornerPadding() ? getMaxInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldUseCornerPadding() ? getMaxInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            // 8388613 is Gravity.END, 80 is Gravity.BOTTOM.
            int cardGravity = this.gravity;
            // Traced case: END gravity, width 200, insetStart 16, insetEnd 24 and no padding. This
            // line gives startInset 160 and the left line below gives 16. In left-to-right layout
            // these end up as left 160 and right 16: a layer 24 wide that sits 16 from the right
            // edge.
            int startInset = (cardGravity & 8388613) == 8388613 ? width - this.insetStart - this.insetEnd - horizontalPadding : this.insetStart;
            int bottom = (cardGravity & 80) == 80 ? this.insetStart : height - this.insetStart - this.insetEnd - verticalPadding;
            int left = (cardGravity & 8388613) == 8388613 ? this.insetStart : width - this.insetStart - this.insetEnd - horizontalPadding;
            // Without BOTTOM gravity, top is insetStart and bottom takes the rest. With height 100
            // that gives top 16 and bottom 60, a layer 24 tall near the top.
            int top = (cardGravity & 80) == 80 ? height - this.insetStart - this.insetEnd - verticalPadding : this.insetStart;
            WeakHashMap weakHashMap = a0_2.a;
            int right;
            // Layout direction 1 is right-to-left. There the horizontal values are not swapped, so
            // the side that END selects follows the reading direction.
            if (materialCardView.getLayoutDirection() == 1) {
                right = startInset;
            } else {
                right = left;
                left = startInset;
            }
            // Index 2 is the checked icon layer set up in buildLayerDrawable.
            this.layerDrawable.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * Does nothing while there is no checked icon.
     */
    public final void setCheckedState(boolean checked, boolean animate) {
        float target;
        float remaining;
        Drawable drawable = this.checkedDrawable;
        if (drawable != null) {
            if (animate) {
                if (checked) {
                    target = 1.0f;
                } else {
                    target = 0.0f;
                }
                if (checked) {
                    // Duration scales with the distance still to go. Checking from progress 0.4
                    // with checkedDuration 300 runs 0.6 × 300 = 180 ms.
                    remaining = 1.0f - this.checkedProgress;
                } else {
                    remaining = this.checkedProgress;
                }
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    // Any running animation is cancelled first so two animators never drive the
                    // icon at once. The new one starts from wherever checkedProgress stopped.
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{this.checkedProgress, target});
                this.checkAnimator = animator;
                animator.addUpdateListener(new CardViewUpdateListener(this, 0));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                int duration = this.uncheckedDuration;
                if (checked) {
                    duration = this.checkedDuration;
                }
                this.checkAnimator.setDuration((long) (((float) duration) * remaining));
                this.checkAnimator.start();
                return;
            }
            // Without animation, the alpha jumps straight to fully opaque or transparent and the
            // progress to the matching end value.
            drawable.setAlpha(checked ? 255 : 0);
            this.checkedProgress = checked ? 1.0f : 0.0f;
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // mutate gives this card its own drawable state, so tint and alpha changes here do not
            // reach other users of the same drawable.
            Drawable mutate = drawable.mutate();
            this.checkedDrawable = mutate;
            mutate.setTintList(this.checkedTintList);
            // Applies the card's current checked state without animation, so the new icon shows at
            // the right alpha at once.
            setCheckedState(this.cardView.isChecked(), false);
        } else {
            this.checkedDrawable = PRE_P_SHADOW_DRAWABLE;
        }
        LayerDrawable layers = this.layerDrawable;
        if (layers != null) {
            // Swaps the icon into the existing stack by id. If the stack is not built yet,
            // buildLayerDrawable uses checkedDrawable when it builds it.
            layers.setDrawableByLayerId(2131362678, this.checkedDrawable);
        }
    }

    public final void setShapeAppearance(k model) {
        this.shapeAppearanceModel = model;
        g_2 shape = this.shapeDrawable;
        shape.setShapeAppearanceModel(model);
        shape.x = !shape.k();
        g_2 foreground = this.foregroundShape;
        if (foreground != null) {
            foreground.setShapeAppearanceModel(model);
        }
        g_2 ripple = this.rippleShape;
        // rippleShape stays null until buildLayerDrawable runs, and that method then builds it
        // from the current model.
        if (ripple != null) {
            ripple.setShapeAppearanceModel(model);
        }
    }

    /**
     * All three conditions must hold: the card prevents corner overlap, shapeDrawable.k() is true,
     * and compat padding is on.
     */
    public final boolean shouldUseCornerPadding() {
        MaterialCardView materialCardView = this.cardView;
        return materialCardView.getPreventCornerOverlap() && this.shapeDrawable.k() && materialCardView.getUseCompatPadding();
    }

    /**
     * If the card itself is not clickable, climbs while each view duplicates its parent's state,
     * then reports whether the last view reached is clickable. So a card that mirrors a clickable
     * parent still counts as clickable.
     */
    public final boolean isClickableInHierarchy() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        // Walk up through parents whose state this view duplicates.
        while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Clickable cards get the ripple layer stack and other cards get the plain foreground shape.
     */
    public final void updateForeground() {
        Drawable drawable;
        Drawable previous = this.foregroundDrawable;
        if (isClickableInHierarchy()) {
            drawable = buildLayerDrawable();
        } else {
            drawable = this.foregroundShape;
        }
        this.foregroundDrawable = drawable;
        // The foreground is touched only when the choice changes. An existing InsetDrawable
        // wrapper is reused so its insets stay as they are.
        if (previous != drawable) {
            MaterialCardView materialCardView = this.cardView;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(drawable);
            } else {
                materialCardView.setForeground(wrapForeground(drawable));
            }
        }
    }

    public final void updateContentPadding() {
        float maxInset;
        double radiusInset;
        MaterialCardView materialCardView = this.cardView;
        boolean compatOverlap = true;
        if ((!materialCardView.getPreventCornerOverlap() || this.shapeDrawable.k()) && !shouldUseCornerPadding()) {
            maxInset = 0.0f;
        } else {
            maxInset = getMaxInset();
        }
        if (!materialCardView.getPreventCornerOverlap() || !materialCardView.getUseCompatPadding()) {
            compatOverlap = false;
        }
        if (compatOverlap) {
            radiusInset = (1.0d - COS_45_DEGREES) * ((double) materialCardView.getRadius());
        } else {
            radiusInset = 0.0d;
        }
        int i = (int) (maxInset - ((float) radiusInset));
        Rect rect = this.bounds;
        // The served card keeps its content padding private: it takes the user padding (bounds)
        // and adds the inset itself, and its delegate is rebuilt here from its radius and elevation.
        materialCardView.setContentPadding(rect.left, rect.top, rect.right, rect.bottom);
        // The delegate is built from the card's current radius and maximum elevation, so it must
        // be rebuilt after either one changes.
        V2.c_2 delegate = new V2.c_2(materialCardView, new t.a_2(materialCardView.getRadius(), materialCardView.getMaxCardElevation()));
        // Without compat padding, the delegate padding is zero on all sides.
        if (!((CardView) delegate.d).getUseCompatPadding()) {
            delegate.p(0, 0, 0, 0);
            return;
        }
        t.a_2 background = (t.a_2) ((Drawable) delegate.c);
        float elevation = background.e;
        float radius = background.a;
        CardView cardView = (CardView) delegate.d;
        // Both values come from the background's elevation and radius and the card's
        // prevent-overlap flag, and both are rounded up. Horizontal goes on left and right,
        // vertical on top and bottom.
        int horizontal = (int) Math.ceil((double) t.b_2.a(elevation, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil((double) t.b_2.b(elevation, radius, cardView.getPreventCornerOverlap()));
        delegate.p(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Wraps both drawables again with insets from the current elevation and corner sizes.
     */
    public final void updateBackground() {
        if (!this.backgroundSet) {
            // Skipped when backgroundSet is true, so a background the card already has is kept.
            this.cardView.setBackground(wrapForeground(this.shapeDrawable));
        }
        // The foreground is wrapped again every time, even when the background is kept.
        this.cardView.setForeground(wrapForeground(this.foregroundDrawable));
    }
}
