// Stand-in for a library internal (a task whose body runs once when executed), under the name the merged code calls.
package runtime;

/** Runs its body at most once. */
public class DeferredTask {
    public final Runnable body;
    public boolean executed;

    public DeferredTask(Runnable body) {
        this.body = body;
    }

    public static void execute(DeferredTask task) {
        synchronized (task) {
            if (task.executed) {
                return;
            }
            task.executed = true;
        }
        task.body.run();
    }
}
