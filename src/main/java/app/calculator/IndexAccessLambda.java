/*
 * Serves as a per-index lambda for lazy lists: every variant reads the list element at the given
 * index and returns null.
 */
package app.calculator;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexAccessLambda extends Lambda implements Function1 {
    public final int variant;
    public final List items;

    /**
     * variant is stored, but all five branches take the same steps, so any value gives the same
     * result.
     */
    public IndexAccessLambda(List list, int variant) {
        super(1);
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // The read throws IndexOutOfBoundsException for an index outside the list, for
                // example index 5 on a four-item list.
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
            default:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
        }
    }
}
