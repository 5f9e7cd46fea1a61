// Stand-in for an OkHttp internal (okhttp3.internal.concurrent.TaskRunner), under the name the merged code
// calls: the served class keeps runTask private.
package taskrunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Runs queued jobs on the backend's executor. */
public class JobRunner {
    public static final Logger logger = Logger.getLogger(JobRunner.class.getName());

    /** Where the runner's threads come from. */
    public static class Backend {
        public final Executor executor;

        public Backend(Executor executor) {
            this.executor = executor;
        }
    }

    public final Backend backend;
    public final ArrayDeque<Job> ready = new ArrayDeque<>();

    public JobRunner(Backend backend) {
        this.backend = backend;
    }

    /** The next job to run, or null when none is ready. Called with this runner's lock held. */
    public Job awaitJob() {
        return this.ready.poll();
    }

    /** Runs {@code job} once on the current thread, naming the thread after it meanwhile. */
    public static void runJob(JobRunner runner, Job job) {
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(job.name);
        try {
            // The returned delay is dropped here; OkHttp's runner passes it to afterRun, which
            // reschedules the task unless it is -1.
            job.runOnce();
        } finally {
            currentThread.setName(oldName);
        }
    }
}
