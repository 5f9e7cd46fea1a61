// Stand-in for a library internal (the command that runs a sync), under the name the merged code calls.
package synccommands;

import sync.SyncController;

/** Runs the controller's sync. */
public class SyncUpdateCommand extends SyncCommand {
    public final SyncController controller;

    public SyncUpdateCommand(SyncController controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        this.controller.sync();
    }
}
