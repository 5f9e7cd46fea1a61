/*
 * A listener with no default methods: an implementor must handle all thirteen events. Each is a
 * no-argument notice except the two that pass a float, the progress value and the drag offset.
 */
package app.controlcenter2;

/**
 * The touch events of the control center panel as its gesture tracking reports them: taps,
 * long presses, drags of the pages and the slider progress, and cancellation.
 */
public interface ControlTouchCallbacks {
    void onProgress(float progress);

    void onDragStart();

    void onDragOffset(float offset);

    void onDragEnd();

    void onClick();

    void onLongPress();

    void onEmptyAreaClick();

    void onTouchOutside();

    void onTouchCanceled();

    void onCancel();

    void onDismiss();

    void onScrollStarted();

    void onScrollStopped();
}
