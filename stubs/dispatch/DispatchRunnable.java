// Stand-in for an AndroidX core internal (the posted half of RequestExecutor's reply runnable), under the name the
// merged code calls.
package dispatch;

import app.tasks2.ResultConsumer;

/** Hands a result to its consumer; kind is kept as the caller passes it. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ResultConsumer consumer;
    public final Object result;

    public DispatchRunnable(int kind, ResultConsumer consumer, Object result) {
        this.kind = kind;
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        this.consumer.accept(this.result);
    }
}
