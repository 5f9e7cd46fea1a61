/*
 * A provider that can be filled in later. While b still holds the placeholder d, get returns d's
 * null result. whenAvailable then chains the handler onto a instead of calling it.
 */
package com.google.firebase.components;

import app.tasks3.CallbackAdapter;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class l_2<T> implements Provider<T>, Deferred<T> {
    public static final com.applovin.impl.sdk.ad.g_2 c = new com.applovin.impl.sdk.ad.g_2(9);
    public static final f_2 d =
            new f_2(1);

    // 当前提供者
    public volatile Provider<T> b;
    // 等待
    public DeferredHandler<T> a;

    public l_2(com.applovin.impl.sdk.ad.g_2 handler, Provider<T> provider) {
        a = handler;
        b = provider;
    }

    @Override
    public T get() {
        return b.get();
    }

    @Override
    public void whenAvailable(final DeferredHandler<T> handler) {
        Provider<T> provider = null;
        Provider<T> current = b;

        // Fast path: b is read once, and the handler runs at once without locking.
        if (current != d) {
            handler.handle(current);
            return;
        } else {
            synchronized (this) {
                Provider<T> toNotify = b;
                // Recheck under the lock, since b may have been replaced after the first read.
                // Otherwise the new handler is wrapped together with any earlier one, so no queued
                // handler is lost.
                if (toNotify != d) {
                    provider = toNotify;
                } else {
                    final DeferredHandler<T> prev = this.a;
                    this.a =
                            new CallbackAdapter(8, prev, handler);
                }
            }
        }

        if (provider != null) {
            // Called outside the lock, so handler code cannot block other callers.
            handler.handle(provider);
        }
    }
}
