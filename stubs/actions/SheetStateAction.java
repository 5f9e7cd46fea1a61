// Stand-in for a Compose Material 3 internal, under the name the merged code calls: the served jar
// keeps it internal or minified.
package actions;

import kotlin.jvm.functions.Function0;

import sheet.SheetPosition;
import sheet.SheetStateHolder;

/**
 * A sheet's accessibility action: kind 8 expands the sheet. The scope is kept for the animation
 * the served state runs; this stand-in moves the sheet at once.
 */
public final class SheetStateAction implements Function0<Boolean> {
    public final Object state;
    public final Object scope;
    public final Object target;
    public final int kind;

    public SheetStateAction(Object state, Object scope, Object target, int kind) {
        this.state = state;
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        if (kind != 8) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((SheetStateHolder) target).snapTo(SheetPosition.Expanded);
        return Boolean.TRUE;
    }
}
