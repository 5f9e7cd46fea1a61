/*
 * Wraps a Retrofit Call so that the results of enqueue are delivered through callbackExecutor.
 * enqueue gives the delegate an inner Callback that posts each outcome to the executor, passing
 * this wrapper rather than the delegate as the call. execute and the other members forward
 * straight to the delegate. clone wraps a clone of the delegate with the same executor.
 */
package calls;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose callbacks run on the given executor (for example the main thread) instead of the
 * network thread. Everything else goes to the wrapped call; a response that arrives after cancel
 * is reported as a failure.
 */
public final class ExecutorCallback implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallback(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        // Checking here makes a null callback fail at once on the caller's thread, not later
        // inside the delegate's network callback.
        Objects.requireNonNull(callback, "callback == null");
        this.delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ExecutorCallback.this.callbackExecutor.execute(() -> {
                    // Cancellation is checked again on the executor, because cancel may run
                    // between the arrival of the network response and this posted task. A call
                    // canceled by then gets onFailure with an IOException instead of the response.
                    if (ExecutorCallback.this.delegate.isCanceled()) {
                        callback.onFailure(ExecutorCallback.this, new IOException("Canceled"));
                    } else {
                        // Passing ExecutorCallback.this makes the wrapper the call the user sees,
                        // so a cancel or clone made from inside the callback acts on the wrapper.
                        callback.onResponse(ExecutorCallback.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ExecutorCallback.this.callbackExecutor.execute(() -> callback.onFailure(ExecutorCallback.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public Response execute() throws IOException {
        // Synchronous execution bypasses the executor, so the response returns on the calling
        // thread.
        return this.delegate.execute();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public Call clone() {
        // A Call can run only once, so a repeat needs a fresh wrapper around a cloned delegate;
        // the executor is shared.
        return new ExecutorCallback(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }
}
