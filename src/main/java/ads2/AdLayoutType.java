/*
 * Lists the native ad layout variants and answers which of them have room for a media view.
 */
package ads2;

public enum AdLayoutType {
    MEDIUM,
    MEDIUM_NO_MEDIA,
    LARGE,
    SMALL,
    MEDIUM_FULL_CLICK,
    SMALL_FULL_CLICK,
    LARGE_AUTO_LAYOUT,
    CLASSIC_AUTO_LAYOUT,
    LARGE_NEW,
    FULL_SCREEN,
    COLLAPSIBLE,
    COLLAPSIBLE_COLLAPSED;

    /**
     * True only for the seven layouts listed below; the no-media, small, both full-click and
     * collapsed variants fall through to false.
     */
    public final boolean supportsMediaView() {
        switch (this) {
            case MEDIUM:
            case LARGE:
            case LARGE_AUTO_LAYOUT:
            case CLASSIC_AUTO_LAYOUT:
            case LARGE_NEW:
            case FULL_SCREEN:
            case COLLAPSIBLE:
                return true;

            default:
                return false;
        }
    }
}
