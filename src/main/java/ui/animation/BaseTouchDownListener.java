/*
 * Called by TouchHandler kind 0 for every touch event on a BaseStatusBar.
 */
package ui.animation;

public interface BaseTouchDownListener {
    void onTouchDown(BaseStatusBar view);
}
