// Stand-in for a Compose Material 3 internal, under the name the merged code calls: the served jar
// keeps it internal or minified.
package handlers;

import kotlin.jvm.functions.Function0;

import sheet.SheetPosition;
import sheet.SheetStateHolder;

/**
 * A sheet's accessibility action: kind 14 collapses the sheet to PartiallyExpanded. The scope is
 * kept for the animation the served state runs; this stand-in moves the sheet at once.
 */
public final class SheetStateHandler implements Function0<Boolean> {
    public final int kind;
    public final Object state;
    public final Object scope;

    public SheetStateHandler(int kind, Object state, Object scope) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Boolean invoke() {
        if (kind != 14) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((SheetStateHolder) state).snapTo(SheetPosition.PartiallyExpanded);
        return Boolean.TRUE;
    }
}
