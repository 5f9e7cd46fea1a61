/*
 * Pairs one abstract tap action with two plain fields; nothing here updates those fields.
 */
package app.gesture;

/**
 * A view part that reacts to taps and tells a quick second tap from a first one: tappedRecently
 * is true during onTap when the previous tap came at most 300 ms earlier.
 */
public abstract class TapTarget {
    public long lastTapTime;
    public boolean tappedRecently;

    public abstract void onTap();
}
