// Stand-in for an AndroidX core internal (the work of RequestExecutor's reply runnable), under the name the merged
// code calls.
package app.tasks2;

import java.util.concurrent.Callable;

/** Work whose result is handed to a ResultConsumer. */
public interface ResultCallable extends Callable<Object> {
}
