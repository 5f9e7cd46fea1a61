// Stand-in for the Vungle SDK's BaseAd: no registry serves that SDK.
package com.vungle.ads;

/** An ad of one placement. */
public abstract class BaseAd {
    private final String placementId;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return this.placementId;
    }
}
