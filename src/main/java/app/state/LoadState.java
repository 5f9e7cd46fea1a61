/*
 * An enum of five load states; ordinals follow declaration order, so LOADING is 0 and INIT is 4.
 */
package app.state;

public enum LoadState {
    LOADING,
    LIMIT,
    ERROR,
    SUCCESS,
    INIT
}
