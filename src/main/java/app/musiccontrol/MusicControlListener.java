package app.musiccontrol;

/**
 * Told when the music stream volume changed outside the panel, so the panel's volume slider can
 * follow it.
 */
public interface MusicControlListener {
}
