/*
 * A javax.inject Provider whose id picks what get returns: the package name, a
 * ConnectivityMonitorRegistry or a CreationContextFactory built from a Context, or else the source
 * itself. Cases 0 to 2 expect source to be another ServiceProvider that holds the Context, and
 * they read its field directly instead of calling get.
 */
package eventstore;

import android.content.Context;

import backends.CreationContextFactory;

import cache.SizedCache;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final int id;
    public final Object source;

    public ServiceProvider(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ServiceProvider inner = (ServiceProvider) this.source;
                Context context = (Context) inner.source;
                String packageName = context.getPackageName();
                // A null package name throws, since the provided value is declared non-nullable.
                if (packageName != null) {
                    return packageName;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                ServiceProvider inner = (ServiceProvider) this.source;
                Context context = (Context) inner.source;
                // Cases 1 and 2 build a new object on every get call; nothing is cached here.
                return new ConnectivityMonitorRegistry(context,
                        "com.google.android.datatransport.events",
                        ((Integer) ConnectivityMonitorRegistry.SCHEMA_VERSION).intValue());
            }
            case 2: {
                ServiceProvider inner = (ServiceProvider) this.source;
                Context context = (Context) inner.source;
                return new CreationContextFactory(context,
                        new SizedCache(11),
                        new SizedCache(10));
            }
            default:
                return this.source;
        }
    }
}
