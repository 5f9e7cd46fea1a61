// Stand-in for a WorkManager internal (androidx.work.DirectExecutor), under the name the merged code calls.
package executors;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread; kind is kept as the caller passes it. */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
