/*
 * Media orientations a layout can accept, from all of them down to none.
 */
package ads2;

public enum MediaOrientation {
    ALL,
    PORTRAIT,
    LANDSCAPE,
    NONE
}
