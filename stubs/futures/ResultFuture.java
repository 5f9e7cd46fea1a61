// Stand-in for a WorkManager internal (androidx.work.impl.utils.futures.SettableFuture), under the name the
// merged code calls: the served class keeps its value field package-private.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future completed by set(); value is null while pending and a Cancellation once cancelled. */
public class ResultFuture<V> implements ListenableFuture<V> {
    private static final Object NULL = new Object();

    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    /** Completes the future with {@code result}; false if it was already done. */
    public boolean set(V result) {
        // Only set and cancel complete this stub; the served SettableFuture can also be completed
        // by setException and setFuture.
        return complete(result == null ? NULL : result);
    }

    private boolean complete(Object newValue) {
        List<Object[]> toRun;
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = newValue;
            notifyAll();
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        // If an executor throws, this loop stops, the remaining listeners never run and true is
        // not returned; AbstractFuture, which SettableFuture builds on, catches and logs such
        // RuntimeExceptions instead.
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning, null));
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (this.value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (this.value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0L) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        Object current = this.value;
        if (current instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        return current == NULL ? null : (V) current;
    }
}
