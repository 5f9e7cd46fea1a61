// Stand-in for a library internal (a request to queue a sync), under the name the merged code calls.
package syncrequests;

import sync.SyncController;

/** Request to queue a sync on {@code controller}. */
public class SyncRequest {
    public final SyncController controller;

    public SyncRequest(SyncController controller) {
        this.controller = controller;
    }
}
