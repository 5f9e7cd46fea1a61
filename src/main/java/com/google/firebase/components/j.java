/*
 * An in-process event bus. Handlers register per event class with the executor they should run on.
 * publish looks up the handlers for the event's exact class and hands each one to its own
 * executor. While the pending queue b is non-null, publish only appends events to it and
 * dispatches nothing. Dispatch happens only once b has been set to null.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class j implements Subscriber, Publisher {
    /**
     * Keyed by event class. Each value maps a handler to its executor. Subscribing the same
     * handler again replaces its executor instead of adding a second entry.
     */
    public final HashMap<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> a = new HashMap<>();
    public final Executor c;
    /**
     * Non-null from construction, so events are queued rather than delivered until this field is
     * cleared.
     */
    public ArrayDeque<Event<?>> b = new ArrayDeque<>();

    public j(Executor c) {
        this.c = c;
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        // Falls back to the executor given to the constructor.
        subscribe(type, c, handler);
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);

        if (!a.containsKey(type)) {
            a.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        // The cast lets handlers of any supertype share one map type. Dispatch only feeds them
        // events looked up under this exact class.
        a.get(type).put((EventHandler<Object>) handler, executor);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        // Unsubscribing from a type that has no handlers does nothing.
        if (!a.containsKey(type)) {
            return;
        }

        ConcurrentHashMap<EventHandler<Object>, Executor> handlers = a.get(type);

        handlers.remove(handler);
        // Empty maps are removed, so publish finds null for the type and uses an empty set.
        if (handlers.isEmpty()) {
            a.remove(type);
        }
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // event做入列操作
            ArrayDeque<Event<?>> pendingEvents = b;
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }

        // 2、输出监听
        Set<Map.Entry<EventHandler<Object>, Executor>> handlers;
        // The entry-set view is iterated after the lock is released. ConcurrentHashMap iteration
        // is weakly consistent, so subscribe or unsubscribe during dispatch cause no
        // ConcurrentModificationException.
        synchronized (this) {
            Map<EventHandler<Object>, Executor> map = a.get(event.getType());
            if (map == null) {
                handlers = Collections.emptySet();
            } else {
                handlers = map.entrySet();
            }
        }

        // 3、执行通知
        for (final Map.Entry<EventHandler<Object>, Executor> entry : handlers) {
            // Each handler runs on its own registered executor, so a slow handler does not delay
            // the others.
            entry.getValue().execute(new com.lanrivio.base.billing.EventDispatchTask(4, entry, event));
        }
    }
}
