// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package I;

/**
 * Retrying runner: b runs the task, trying again up to retries more times when it throws, waiting
 * delayMillis between tries; the policy is only carried along.
 */
public final class P_2 {
    private P_2() {
    }

    public static void b(Runnable task, int retries, int delayMillis, Object policy) {
        for (int attempt = 0; ; attempt++) {
            try {
                task.run();
                return;
            } catch (RuntimeException error) {
                if (attempt >= retries) {
                    throw error;
                }
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw error;
                }
            }
        }
    }
}
