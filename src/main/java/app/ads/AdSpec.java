/*
 * Describes an ad by type name, load ratio and optional view id.
 */
package app.ads;

public interface AdSpec {
    String getTypeName();

    float getAdsRatio();

    Integer getViewId();
}
