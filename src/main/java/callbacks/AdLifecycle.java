/*
 * A single operation that ad loaders expose, so callers can change which corner the AdChoices mark
 * uses.
 */
package callbacks;

public interface AdLifecycle {
    /**
     * Puts the ad's AdChoices corner on the right for the next loads (the loaders default to
     * the left).
     */
    void alignRight();
}
