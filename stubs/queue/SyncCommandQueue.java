// Stand-in for a library internal (a serial command queue), under the name the merged code calls.
package queue;

import java.util.ArrayDeque;

import synccommands.SyncCommand;

/** Runs sync commands one at a time: the active one, then the pending ones in order. */
public class SyncCommandQueue {
    public final ArrayDeque<SyncCommand> pending = new ArrayDeque<>();
    public SyncCommand active;

    /** Starts the next pending command, if any, as the active one. */
    public void runNext() {
        SyncCommand next = this.pending.poll();
        this.active = next;
        if (next != null) {
            next.run();
        }
    }

    /** Called by the active command when it is done. */
    public void onFinished(SyncCommand command) {
        if (this.active == command) {
            this.active = null;
            runNext();
        }
    }
}
