// Stand-in for a Compose Material 3 internal, under the name the merged code calls: the served jar
// keeps it internal or minified.
package sheet;

import kotlin.jvm.functions.Function0;

/** An accessibility action (kind 0) that runs action and reports it handled. */
public final class SheetActionAdapter implements Function0<Boolean> {
    public final Function0<?> action;
    public final int kind;

    public SheetActionAdapter(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        action.invoke();
        return Boolean.TRUE;
    }
}
