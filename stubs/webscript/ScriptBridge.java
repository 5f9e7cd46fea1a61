// Stand-in for an SDK internal (runs JavaScript in its WebView on the main thread), under the name the merged code calls.
package webscript;

import android.webkit.WebView;

/** Evaluates scripts in a WebView. */
public final class ScriptBridge {
    private ScriptBridge() {
    }

    public static void evaluate(WebView webView, String script) {
        // No switch to the main thread is made here.
        webView.evaluateJavascript(script, null);
    }
}
