package app.webview.compat;

import app.boundary.BoundaryProxyFactory;
import app.helpers.AdImageHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Picks the WebView provider factory once, when the class is loaded. A reflectively obtained
 * InvocationHandler is wrapped in a proxy of the boundary factory interface and held in a
 * ListenerHolder of mode 10. A missing glue class falls back to WebViewFallbackProvider. Other
 * reflection failures are rethrown and make class initialization fail.
 */
public abstract class WebViewFactoryHolder {
    public static final WebViewProviderFactory provider;
    static {
        WebViewProviderFactory webViewFallbackProvider;
        // The labelled block lets the ClassNotFoundException path break out and skip proxy
        // creation, with both paths meeting at the single assignment below.
        resolve:
        {
            InvocationHandler handler;
            try {
                handler = AdImageHelper.loadProviderFactoryHandler();
            } catch (IllegalAccessException e) {
                // A RuntimeException thrown from a static initializer surfaces as
                // ExceptionInInitializerError, and later uses of the class then fail with
                // NoClassDefFoundError.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException unused) {
                // Glue class is missing: use the fallback provider
                webViewFallbackProvider = new WebViewFallbackProvider();
                break resolve;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            webViewFallbackProvider = new ListenerHolder(
                    (WebViewProviderFactoryBoundaryInterface) BoundaryProxyFactory.createProxy(
                            WebViewProviderFactoryBoundaryInterface.class,
                            handler
                    ), 10
            );
        }
        provider = webViewFallbackProvider;
    }
}
