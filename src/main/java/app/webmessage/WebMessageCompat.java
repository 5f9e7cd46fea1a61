/*
 * Static helpers that add or remove a named JavaScript message listener on a WebView through the
 * Chromium support-library boundary interface. Both entry points check the web message feature
 * flag first, throwing when it is unsupported. They then get a provider for the WebView from
 * WebViewFactoryHolder, wrapped in a MultiTypeHolder, and call it. A reflective lookup also
 * reports the loaded WebView package.
 */
package app.webmessage;

import app.dispatch2.MultiTypeHolder;
import app.webview.compat.FeatureFlags;
import app.webview.compat.ListenerHolder;
import app.webview.compat.WebViewFactoryHolder;
import webviewlistener.WebMessageListenerAdapter;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Compat class for WebMessage-related APIs.
 */
public abstract class WebMessageCompat {

    public static final int DEFAULT_FLAG = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Origin rules become a String array, and an empty set gives an empty array. The listener is
     * wrapped twice, in a ListenerHolder and then a WebMessageListenerAdapter, before the boundary
     * call.
     */
    public static void addWebMessageListener2(WebView webview,
                                              String jsObjectName, Set allowedOriginRules, WebMessageListener listener) {
        if (!FeatureFlags.webMessageFeature.isSupported()) {
            throw FeatureFlags.createUnsupportedException();
        }

        MultiTypeHolder webViewProvider = createWebViewProvider(webview);
        String[] listJavascriptScheme;
        listJavascriptScheme = (String[]) allowedOriginRules.toArray(new String[0]);
        ListenerHolder listenerHolder = new ListenerHolder(0, false);
        listenerHolder.listener = listener;
        WebMessageListenerAdapter listenerAdapter = new WebMessageListenerAdapter(listenerHolder, 0);

        ((WebViewProviderBoundaryInterface) webViewProvider.target).addWebMessageListener(jsObjectName, listJavascriptScheme, listenerAdapter);
    }

    /**
     * getLoadedPackageInfo is a static method found by reflection, so it is invoked with a null
     * receiver and no arguments. Lookup or invocation failures surface as the declared checked
     * exceptions.
     */
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    public static MultiTypeHolder createWebViewProvider(WebView webView) {
        // The factory is asked on every call, and nothing is kept between an add and a later
        // remove.
        final WebViewProviderBoundaryInterface webViewProviderInstance = WebViewFactoryHolder.provider.createWebView(webView);
        // Wraps the boundary interface; 8 selects the holder's variant.
        MultiTypeHolder holder = new MultiTypeHolder(8, false);
        holder.target = webViewProviderInstance;
        return holder;
    }

    /**
     * Removes by JavaScript object name alone, after the same feature check.
     */
    public static void removeWebMessageListener2(WebView webview, String jsObjectName) {
        if (!FeatureFlags.webMessageFeature.isSupported()) {
            throw FeatureFlags.createUnsupportedException();
        }

        MultiTypeHolder webViewProvider = createWebViewProvider(webview);
        ((WebViewProviderBoundaryInterface) webViewProvider.target).removeWebMessageListener(jsObjectName);
    }

}
