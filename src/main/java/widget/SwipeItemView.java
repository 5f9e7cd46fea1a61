/*
 * A FrameLayout subclass that only passes its context, and optionally its XML attributes, to the
 * parent constructors and adds no behaviour of its own.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A list item that can be swiped sideways to reveal its actions. */
public class SwipeItemView extends FrameLayout {
    public SwipeItemView(Context context) {
        super(context);
    }

    public SwipeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
