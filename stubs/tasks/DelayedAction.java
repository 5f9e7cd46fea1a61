// Stand-in for a library internal (an action posted to run later), under the name the merged code calls.
package tasks;

/** Runs its action when performed. */
public class DelayedAction {
    public final Runnable action;

    public DelayedAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        this.action.run();
    }
}
