/*
 * Lists the three values StartPageUiConfig accepts as its non-null slideType.
 */
package app.onboarding.config;

public enum SlideAnimationType {
    NORMAL,
    DEPTH,
    ZOOM_OUT
}
