// Stand-in for an OkHttp internal (the TaskLogger helpers), under the name the merged code calls.
package logging;

import java.util.Locale;
import java.util.logging.Level;

import taskrunner.Job;
import taskrunner.JobQueue;
import taskrunner.JobRunner;

/** Fine-level log lines about job runs. */
public final class JobLogger {
    private JobLogger() {
    }

    public static void log(Job job, JobQueue queue, String message) {
        JobRunner.logger.log(Level.FINE, queue.name + " " + String.format(Locale.US, "%-22s", message) + ": " + job.name);
    }

    /** A duration in ns as a fixed-width string in s, ms or µs. */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999_500_000L) {
            s = ((ns - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (ns <= -999_500L) {
            s = ((ns - 500_000L) / 1_000_000L) + " ms";
        } else if (ns <= 0L) {
            s = ((ns - 500L) / 1_000L) + " µs";
        } else if (ns < 999_500L) {
            s = ((ns + 500L) / 1_000L) + " µs";
        } else if (ns < 999_500_000L) {
            s = ((ns + 500_000L) / 1_000_000L) + " ms";
        } else {
            s = ((ns + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        return String.format(Locale.US, "%6s", s);
    }
}
