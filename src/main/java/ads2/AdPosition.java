/*
 * The two sides an AdConfig can place its elements on.
 */
package ads2;

public enum AdPosition {
    LEFT,
    RIGHT
}
