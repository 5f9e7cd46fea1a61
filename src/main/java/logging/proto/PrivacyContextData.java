/*
 * Single-field wrapper that nests a Prequest inside the privacy context.
 */
package logging.proto;

public final class PrivacyContextData implements PrivacyContext {

    public final Prequest prequest;

    public PrivacyContextData(Prequest prequest) {
        this.prequest = prequest;
    }
}
