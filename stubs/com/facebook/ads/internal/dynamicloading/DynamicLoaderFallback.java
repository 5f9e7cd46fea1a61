// Stand-in for the Facebook Audience Network SDK's DynamicLoaderFallback: no registry serves that SDK here.
package com.facebook.ads.internal.dynamicloading;

/** The SDK's stand-in loader used when its implementation cannot be loaded. */
public final class DynamicLoaderFallback {
    private DynamicLoaderFallback() {
    }
}
