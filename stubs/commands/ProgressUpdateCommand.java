// Stand-in for a library internal (the command that pushes a progress update), under the name the merged
// code calls.
package commands;

/** Runs the owner's update step when the owner is runnable. */
public class ProgressUpdateCommand extends ProgressCommand {
    public final Object owner;

    public ProgressUpdateCommand(Object owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        if (this.owner instanceof Runnable) {
            ((Runnable) this.owner).run();
        }
    }
}
