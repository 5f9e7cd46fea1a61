/*
 * Stateless helper: createProxy forwards to the support library's reflection util, which returns
 * an object of the given interface type whose calls go to the handler.
 */
package app.boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/**
 * Wraps an invocation handler from the WebView APK in a proxy of a boundary interface of this app's
 * class loader, so the APK's object can be called through that interface.
 */
public final class BoundaryProxyFactory {
    private BoundaryProxyFactory() {
    }

    public static <T> T createProxy(Class<T> boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
