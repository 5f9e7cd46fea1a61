/*
 * Bridges WebView's support-library boundary to the app's WebMessageListener. The WebView calls
 * this object as an InvocationHandler, and boundaryHandler forwards those calls by reflection to
 * the interface methods here. onPostMessage converts the boundary message into a WebMessage with
 * its data and wraps the reply handler as a reply proxy. It then passes both to the holder's
 * listener, together with the view, the origin and the frame flag.
 */
package webviewlistener;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import app.webmessage.WebMessage;
import app.webmessage.WebMessageListener;
import app.webview.compat.ListenerHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Boundary-side listener handed to the WebView (as an invocation handler): each postMessage from a page is converted to a
 * WebMessage and passed on to the listener held in the holder (kind 0: a web message listener).
 */
public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface, InvocationHandler {
    /**
     * Its listener is read on every message, not cached.
     */
    public final ListenerHolder holder;
    public final int kind;
    /** Carries the WebView's calls, made with its own class loader's types, over to this adapter. */
    private final InvocationHandler boundaryHandler;

    public WebMessageListenerAdapter(ListenerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
        // Built once per adapter; it wraps this object so that reflective calls typed by another
        // class loader reach its methods.
        this.boundaryHandler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Delegating lets the adapter itself be handed over as the invocation handler.
        return boundaryHandler.invoke(proxy, method, args);
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin,
                              boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface boundaryMessage =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        WebMessage webMessage = new WebMessage(boundaryMessage.getData());
        ((WebMessageListener) holder.listener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame,
                JavaScriptReplyProxyImpl.forInvocationHandler(replyProxy));
    }

    @Override
    public String[] getSupportedFeatures() {
        // Reports no optional boundary features.
        return new String[0];
    }
}
