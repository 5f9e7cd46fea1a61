/*
 * Release and swipe-up callbacks held by SwipeTouchListener.
 */
package app.controlcenter;

public interface PanelListener {
    void onRelease();

    void onSwipeUp();
}
