/*
 * Holds the feature constant the compat layer tests before calling into WebView, and hands out the
 * exception to use when that test fails.
 */
package app.webview.compat;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * The WebView features the compat layer checks before calling into the installed WebView.
 */
public final class FeatureFlags {
    /** Web message listeners (addWebMessageListener / removeWebMessageListener). */
    public static final ApiFeature webMessageFeature = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;

    private FeatureFlags() {
    }

    /** The exception thrown when the installed WebView lacks a feature being used. */
    public static UnsupportedOperationException createUnsupportedException() {
        // Callers throw the returned exception themselves; this method only builds it.
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
