// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

import java.util.ArrayList;

import u.e_2;

/**
 * Takes an ended transition off the running lists of its scene roots and stops listening to it;
 * owner is the object that started it.
 */
public final class y_2 {
    public final Object owner;
    public final e_2 runningTransitions;

    public y_2(Object owner, e_2 runningTransitions) {
        this.owner = owner;
        this.runningTransitions = runningTransitions;
    }

    public void onEnd(w_2 transition) {
        // Searches the running lists of every scene root, while androidx's listener looks up only
        // the list of its own scene root.
        for (int index = 0; index < runningTransitions.d; index++) {
            Object list = runningTransitions.k(index);
            if (list instanceof ArrayList) {
                ((ArrayList<?>) list).remove(transition);
            }
        }
        transition.removeListener(this);
    }

    public void onCancel(w_2 transition) {
    }
}
