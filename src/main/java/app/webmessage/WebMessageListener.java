package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;

/**
 * JavaScript listener object for handling postMessage on incoming WebMessage from JavaScript.
 */
public interface WebMessageListener {

    /**
     * Called for each postMessage from JavaScript in a frame whose origin matched the rules given
     * when the listener was added.
     */
    void onPostMessage(
            WebView view,
            WebMessage message,
            Uri sourceOrigin,
            boolean isMainFrame,
            JavaScriptReplyProxy replyProxy);

}
