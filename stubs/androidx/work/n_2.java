// Stand-in for a WorkManager internal, under the minified name the merged code calls: the retry result of a
// worker (ListenableWorker.Result.Retry).
package androidx.work;

/** A worker's retry result. */
public final class n_2 extends ListenableWorker.Result {
    @Override
    public Data getOutputData() {
        return Data.EMPTY;
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
