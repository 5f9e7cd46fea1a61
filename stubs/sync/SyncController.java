// Stand-in for a library internal (the owner of a serial sync queue), under the name the merged code calls.
package sync;

import queue.SyncCommandQueue;

/** Owns the sync command queue and the sync action its commands run. */
public class SyncController {
    public final SyncCommandQueue commandQueue = new SyncCommandQueue();
    public final Runnable action;

    public SyncController(Runnable action) {
        this.action = action;
    }

    public void sync() {
        this.action.run();
    }
}
