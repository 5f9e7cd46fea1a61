// Stand-in for an AndroidX RecyclerView internal (the ViewBoundsCheck callbacks a LayoutManager builds
// for its two axes), under the minified name the merged code calls: the served class keeps them
// package-private.
package androidx.recyclerview.widget;

import android.view.View;

/** Parent and child edges along one axis of a layout manager: a is the axis (0 horizontal, 1 vertical). */
public class W_2 {
    public final int a;
    public final Manager b;

    public W_2(RecyclerView.LayoutManager manager, int axis) {
        this.a = axis;
        this.b = new Manager(manager);
    }

    /** The layout manager whose children are checked. */
    public static final class Manager {
        public final RecyclerView.LayoutManager manager;

        public Manager(RecyclerView.LayoutManager manager) {
            this.manager = manager;
        }

        /** The child at the given index. */
        public View F(int index) {
            return this.manager.getChildAt(index);
        }
    }

    /** Start edge of the child, margin included. */
    public int b(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return this.a == 0 ? this.b.manager.getDecoratedLeft(child) - params.leftMargin
                : this.b.manager.getDecoratedTop(child) - params.topMargin;
    }

    /** End edge of the child, margin included. */
    public int a(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return this.a == 0 ? this.b.manager.getDecoratedRight(child) + params.rightMargin
                : this.b.manager.getDecoratedBottom(child) + params.bottomMargin;
    }

    /** End of the parent's content area. */
    public int c() {
        RecyclerView.LayoutManager m = this.b.manager;
        return this.a == 0 ? m.getWidth() - m.getPaddingRight() : m.getHeight() - m.getPaddingBottom();
    }

    /** Start of the parent's content area. */
    public int d() {
        return this.a == 0 ? this.b.manager.getPaddingLeft() : this.b.manager.getPaddingTop();
    }
}
