// Stand-in for a kotlinx-coroutines-android internal, under the name the merged code calls: the
// served jar keeps it private.
package tasks;

/** The delayed block posted to a handler, removed again when its job ends first. */
public final class CancelRunnable implements Runnable {
    public final Runnable block;

    public CancelRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
