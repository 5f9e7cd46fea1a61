package app.controlcenter;

/**
 * Receives the music player's button presses (previous, play or pause, next) and passes them to
 * the media session the service follows.
 */
public interface SettingsLauncher {
}
