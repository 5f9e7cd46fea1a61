// Stand-in for a WorkManager internal, under the minified name the merged code calls: the failure result of a
// worker (ListenableWorker.Result.Failure with no output data).
package androidx.work;

/** A worker's failure result. */
public final class m_2 extends ListenableWorker.Result {
    @Override
    public Data getOutputData() {
        return Data.EMPTY;
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + Data.EMPTY + '}';
    }
}
