package sheet;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Material3 sheet-state default, under the merged name the code calls: the
 * confirmValueChange filter that accepts every new sheet value. kind is the merged selector.
 */
public final class SheetValueFilter implements Function1<Object, Object> {
    public final int kind;

    public SheetValueFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
