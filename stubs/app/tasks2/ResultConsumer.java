// Stand-in for an AndroidX core internal (the receiver of RequestExecutor's reply), under the name the merged code calls.
package app.tasks2;

/** Receives a result on the reply thread. */
public interface ResultConsumer {
    void accept(Object result);
}
