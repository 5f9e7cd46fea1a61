/*
 * Immutable value object: the offset is fixed in the constructor.
 */
package v1;

/**
 * Insets an ad layout must leave free, such as a bottom system bar; bottomOffset is added to the
 * bottom margins of the views that take insets.
 */
public final class MediaConfig {
    public final int bottomOffset;

    public MediaConfig(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }
}
