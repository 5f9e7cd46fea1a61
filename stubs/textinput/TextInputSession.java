// Stand-in for a Jetpack Compose internal (TextInputServiceAndroid's command queue), under the name the merged
// code calls.
package textinput;

import android.view.View;

import collection.ObjectVector;
import input.InputMethodManagerWrapper;

/** Text input service of a view: commands queue up and are flushed by one posted runnable. */
public class TextInputSession {
    public final View view;
    public final InputMethodManagerWrapper inputMethodManager;
    public final ObjectVector commands = new ObjectVector(16);
    public Runnable pendingCommandsRunnable;

    public TextInputSession(View view, InputMethodManagerWrapper inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }

    /** Queues {@code command}; the flush runnable is posted once per batch. */
    public void sendInputCommand(InputCommand command, Runnable flush) {
        this.commands.add(command);
        if (this.pendingCommandsRunnable == null) {
            this.pendingCommandsRunnable = flush;
            this.view.post(flush);
        }
    }
}
