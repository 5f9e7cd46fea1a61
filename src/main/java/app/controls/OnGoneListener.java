package app.controls;

/**
 * Set on an app launch tile by the panel; once the app has been started, the tile closes the
 * panel through it.
 */
public interface OnGoneListener {
}
