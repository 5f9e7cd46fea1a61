// Stand-in for a library internal (a serial command queue), under the name the merged code calls.
package queue;

import java.util.ArrayDeque;

import commands.ProgressCommand;

/** Runs progress commands one at a time: the active one, then the pending ones in order. */
public class CommandQueue {
    public final ArrayDeque<ProgressCommand> pending = new ArrayDeque<>();
    public ProgressCommand active;

    /** Starts the next pending command, if any, as the active one. */
    public void runNext() {
        ProgressCommand next = this.pending.poll();
        this.active = next;
        if (next != null) {
            next.run();
        }
    }

    /** Called by the active command when it is done. */
    public void onFinished(ProgressCommand command) {
        if (this.active == command) {
            this.active = null;
            runNext();
        }
    }
}
