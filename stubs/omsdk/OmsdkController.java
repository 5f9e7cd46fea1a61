// Stand-in for an Open Measurement SDK internal, under the name the merged code calls: no registry
// serves that SDK.
package omsdk;

/** The SDK's one controller: activated turns true once activate() has run. */
public final class OmsdkController {
    public static final OmsdkController instance = new OmsdkController();

    public boolean activated;

    private OmsdkController() {
    }

    public void activate() {
        this.activated = true;
    }
}
