/*
 * Shares one class among unrelated callbacks; each instance serves one role, fixed by kind and by
 * which field the caller filled. The provider-factory methods forward to the object kept in owner
 * and wrap what comes back as support-library boundary interfaces. The panel-listener methods do
 * nothing.
 */
package app.webview.compat;

import android.webkit.WebView;

import app.controlcenter.PanelListener;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * One class in several roles; kind selects the role. Kind 2 holds the tooltip layout and is the
 * panel listener of the second tooltip. Kind 10 holds the WebView glue factory and serves as the
 * provider factory. Kind 3 holds the NotificationService for night shift's periodic refresh.
 * Kind 11 holds the MainViewController for the later tooltip steps. A holder made with
 * (kind, false) starts empty and the caller sets its listener (kind 0: a web message listener).
 * A method called on an instance of another role fails with ClassCastException.
 */
public final class ListenerHolder implements PanelListener, WebViewProviderFactory {
    public final int kind;
    public Object listener;
    public Object controller;
    public Object owner;

    /**
     * All three object fields start null and the boolean is not read; the caller fills listener
     * afterwards.
     */
    public ListenerHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Callers read the held object as controller or as owner, so it is stored under both names.
     */
    public ListenerHolder(Object target, int kind) {
        this.kind = kind;
        this.controller = target;
        this.owner = target;
    }

    /**
     * Kind 2: a tap on the second tooltip. Nothing in the tree says what the second tooltip does
     * on it, so nothing is done.
     */
    @Override
    public void onRelease() {
    }

    /**
     * Kind 2: a closing swipe on the second tooltip. As with onRelease, nothing is done.
     */
    @Override
    public void onSwipeUp() {
    }

    /**
     * Kind 10: the glue returns an InvocationHandler, which is wrapped in the boundary interface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // owner must hold the glue factory; any other object makes this cast throw
        // ClassCastException.
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.owner;
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, factory.createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.owner;
        // The statics object comes back from the glue in the same form as the createWebView
        // result, so it is wrapped the same way.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, factory.getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // Feature names are a plain String array, so they need no wrapping and are returned as the
        // glue gives them.
        return ((WebViewProviderFactoryBoundaryInterface) this.owner).getSupportedFeatures();
    }
}
