/*
 * Stands in for the glue factory on devices whose WebView cannot be reached. The feature list is
 * always empty, and both calls that would create WebView objects throw
 * UnsupportedOperationException with one fixed explanation.
 */
package app.webview.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The provider used when the installed WebView has no support-library glue: it reports no features,
 * and any call that would reach into the WebView APK fails.
 */
public final class WebViewFallbackProvider implements WebViewProviderFactory {
    /**
     * One empty array is shared by every call; with length zero it has no contents to change, and
     * no feature name can be found in it.
     */
    private static final String[] NO_FEATURES = new String[0];
    private static final String UNSUPPORTED_EXPLANATION = "This should never happen, if this method was called it "
            + "means we're trying to reach into WebView APK code on an incompatible device. This most likely "
            + "means the current method is being called too early, or is being called on start-up rather than lazily";

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException(UNSUPPORTED_EXPLANATION);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(UNSUPPORTED_EXPLANATION);
    }

    @Override
    public String[] getSupportedFeatures() {
        return NO_FEATURES;
    }
}
