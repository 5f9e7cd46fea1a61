// Stand-in for a Jetpack Compose internal (AndroidComposeView's held hover-exit event), under the name the
// merged code calls: the served compose-ui jar keeps these members private.
package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/** Host view of a composition that holds back a hover-exit event until it is sure no press follows. */
public class ComposeHostView extends ViewGroup {
    public boolean hoverExitReceived;
    public MotionEvent previousMotionEvent;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Delivers {@code event} to the composition's pointer input. */
    public void sendMotionEvent(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }

    /** Measures and lays out the pending nodes; sendPointerUpdate asks for a pointer update afterwards. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        // sendPointerUpdate is ignored and the whole view is remeasured, unlike Compose's host
        // view, which can resend the last motion event.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
