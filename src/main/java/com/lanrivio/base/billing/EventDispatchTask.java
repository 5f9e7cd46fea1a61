/*
 * A Runnable that carries a kind and two untyped objects and, when an executor runs it, does the
 * step that kind names. The only case handled casts entry to a map entry and calls the handler
 * stored as its key with event; the entry's value is not read here.
 */
package com.lanrivio.base.billing;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

/**
 * Deferred step run on an executor; R8 merged several into this class, and kind picks the body.
 * Kind 4 is the event bus delivery: entry holds a subscribed handler (key) and its executor
 * (value), and the handler is given the published event.
 */
public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object entry;
    public final Object event;

    public EventDispatchTask(int kind, Object entry, Object event) {
        this.kind = kind;
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((EventHandler<Object>) ((Map.Entry) this.entry).getKey()).handle((Event<Object>) this.event);
                return;
            default:
                // Any kind other than 4 throws at once instead of quietly dropping the task.
                throw new IllegalStateException("Unknown event dispatch kind " + this.kind);
        }
    }
}
