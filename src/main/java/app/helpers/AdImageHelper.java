/*
 * Looks up a class by name in the WebView's class loader and calls one of its static methods by
 * reflection. Every reflective failure is passed on to the caller.
 */
package app.helpers;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches into the installed WebView APK for its support-library glue.
 */
public final class AdImageHelper {
    private AdImageHelper() {
    }

    /**
     * Loads the WebView's glue class from the WebView's own class loader and asks it for the
     * provider factory. ClassNotFoundException means the installed WebView has no glue.
     */
    public static InvocationHandler loadProviderFactoryHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        // false loads the class without running its static initializers yet; they run when the
        // method is called.
        Class<?> glueClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebViewGlueCommunicator.getWebViewClassLoader());
        Method createFactory = glueClass.getDeclaredMethod("createWebViewProviderFactory");
        // The receiver is null because the method is static. A result that is not an
        // InvocationHandler throws ClassCastException.
        return (InvocationHandler) createFactory.invoke(null);
    }
}
