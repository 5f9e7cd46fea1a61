// Stand-in for an OkHttp internal (okhttp3.internal.concurrent.TaskQueue), under the name the merged code
// calls: the served okhttp jar names it otherwise.
package taskrunner;

/** A named queue of jobs. */
public class JobQueue {
    public final String name;

    public JobQueue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
