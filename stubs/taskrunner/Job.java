// Stand-in for an OkHttp internal (okhttp3.internal.concurrent.Task), under the name the merged code calls.
package taskrunner;

/** A named unit of work; runOnce returns the delay before the next run, or -1 for none. */
public abstract class Job {
    public final String name;
    public JobQueue queue;

    protected Job(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
