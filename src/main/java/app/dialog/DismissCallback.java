package app.dialog;

/**
 * A callback for dismiss button
 */
public interface DismissCallback {
    /**
     * Called when the dismiss button is pressed, before the owning sheet closes itself.
     */
    void onCallDismissButton();
}
