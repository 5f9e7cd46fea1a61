/*
 * Creates proxy instances of a requested interface through DynamicLoaderFallback's class loader
 * and sends every call on them to the single invocation handler held in b.
 */
package com.facebook.ads.internal.dynamicloading;

import V9.WebMessageListenerAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {
    public final WebMessageListenerAdapter b = new WebMessageListenerAdapter(g_2.this, 1);

    public Method a;
    public final Object a(final Class<?> intf) {
        return intf.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                new Class[]{intf}, b));
    }

}
