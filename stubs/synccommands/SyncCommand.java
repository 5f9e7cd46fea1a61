// Stand-in for a library internal (a command of a serial command queue), under the name the merged code calls.
package synccommands;

import queue.SyncCommandQueue;

/** A command run by a SyncCommandQueue; it reports back to its queue when done. */
public abstract class SyncCommand {
    public SyncCommandQueue queue;

    public abstract void execute();

    public final void run() {
        try {
            execute();
        } finally {
            if (this.queue != null) {
                this.queue.onFinished(this);
            }
        }
    }
}
