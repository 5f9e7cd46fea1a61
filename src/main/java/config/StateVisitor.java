/*
 * Callbacks that act on a StateView, with markValid overloaded to carry zero to three ints, one or
 * two longs, an IntPair or a boolean alongside the view.
 */
package config;

import app.model.IntPair;

public interface StateVisitor {

    void setDirty(StateView view);

    void setDirty(StateView view, int reason);

    void clearFlag(StateView view);

    void markValid(StateView view);

    void markValid(StateView view, int value);

    void markValid(StateView view, int value1, int value2);

    void markValid(StateView view, int value1, int value2, int value3);

    void markValid(StateView view, long value);

    void markValid(StateView view, long value1, long value2);

    void markValid(StateView view, IntPair pair);

    void markValid(StateView view, boolean flag);

    void setLocked(StateView view);

    void setIndex(StateView view);
}
