package app.sentinel;

/**
 * Marker base of the sentinel values passed with a native ad request; instances are compared by
 * identity.
 */
public abstract class BaseSentinel {
}
