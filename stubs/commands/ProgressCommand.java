// Stand-in for a library internal (a command of a serial command queue), under the name the merged code calls.
package commands;

import queue.CommandQueue;

/** A command run by a CommandQueue; it reports back to its queue when done. */
public abstract class ProgressCommand {
    public CommandQueue queue;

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
