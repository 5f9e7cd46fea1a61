// Stand-in for an internal class of the Facebook Audience Network SDK, under the minified name the
// merged code calls: no published artifact serves it under this name.
package V9;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handler of the fallback proxies: each call is remembered in the owner's a field and answered
 * with the neutral value of its return type (false, zero, null), or, for an interface type, with
 * another fallback proxy so chained calls keep working.
 */
public final class WebMessageListenerAdapter implements InvocationHandler {
    public final Object owner;
    public final int kind;

    public WebMessageListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        g_2 fallback = (g_2) this.owner;
        fallback.a = method;
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type.isInterface()) {
            return fallback.a(type);
        }
        return null;
    }
}
