// Stand-in for a library internal (a queue drained on one thread), under the name the merged code calls.
package dispatch;

import java.util.ArrayDeque;

/** Queues runnables and runs them in order when drained. */
public class ImmediateDispatcher {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean draining;

    public synchronized void enqueue(Runnable runnable) {
        this.queue.add(runnable);
    }

    /** Runs queued runnables until the queue is empty; a nested drain returns at once. */
    public static void drain(ImmediateDispatcher dispatcher) {
        synchronized (dispatcher) {
            if (dispatcher.draining) {
                return;
            }
            dispatcher.draining = true;
        }
        try {
            while (true) {
                Runnable next;
                synchronized (dispatcher) {
                    next = dispatcher.queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        } finally {
            synchronized (dispatcher) {
                dispatcher.draining = false;
            }
        }
    }
}
