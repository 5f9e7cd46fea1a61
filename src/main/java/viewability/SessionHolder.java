/*
 * Immutable wrapper holding one AdSessionImpl, set at construction.
 */
package viewability;

public final class SessionHolder {
	
    public final AdSessionImpl session;

    public SessionHolder(AdSessionImpl adSession) {
        this.session = adSession;
    }
}
