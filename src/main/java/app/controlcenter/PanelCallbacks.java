/*
 * Gesture and panel events that a control panel host receives; ControlTouchListener calls
 * onTouchCancelled when a touch is cancelled.
 */
package app.controlcenter;

public interface PanelCallbacks {
    void onExpand();

    void onSwipeUp();

    void onHide();

    void onSwipeDown();

    void onDrag(float f);

    void onScroll(float f);

    void onPress();

    void onCancel();

    void onRelease();

    void onTouchCancelled();

    void onSwipeLeft();

    void onSwipeRight();
}
