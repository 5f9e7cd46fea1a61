/*
 * A single-method callback, so an implementation can be a lambda that takes the new state.
 */
package control;

/**
 * Told when a control's on/off state changes, so its tile can show the matching icon (night shift).
 */
public interface ControlStateListener {
    void updateToggleIcon(boolean isOn);
}
