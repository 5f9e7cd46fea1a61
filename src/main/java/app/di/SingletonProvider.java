/*
 * Wraps a javax.inject Provider so its value is created once and then reused by every get call.
 * The static of method returns its argument unchanged when that is already a SingletonProvider.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    /**
     * Sentinel meaning that no value has been stored yet. It is compared by identity, so a factory
     * that returns null still counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    // Double-checked locking: the delegate is asked once, then dropped.
    @Override
    public Object get() {
        // Reads the volatile field once into a local, so the fast path after initialization costs
        // a single volatile read.
        Object cached = this.instance;
        Object uninitialized = UNINITIALIZED;
        Object result = cached;
        if (cached == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.factory.get();
                    // A recursive get during factory.get() may already have stored a value. The
                    // same object is accepted, but a different one throws.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Clearing the factory lets it be garbage collected, since no later call needs
                    // it.
                    this.factory = null;
                }
            }
        }

        return result;
    }

    public static Provider of(Provider factory) {
        if ((Object) factory instanceof SingletonProvider) {
            return factory;
        } else {
            SingletonProvider provider = new SingletonProvider();
            provider.instance = SingletonProvider.UNINITIALIZED;
            provider.factory = factory;
            return provider;
        }
    }
}
