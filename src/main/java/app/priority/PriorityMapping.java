/*
 * Maps three c_2 priorities to the integer codes 0, 1 and 2 and back. The HashMap is filled first
 * and the SparseArray is built from it, so both directions always hold the same pairs.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import r6.c_2;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority;
    public static final HashMap priorityToValue;

    static {
        valueToPriority = new SparseArray();
        priorityToValue = new HashMap();
        priorityToValue.put((Object)c_2.DEFAULT, (Object)0);
        priorityToValue.put((Object)c_2.VERY_LOW, (Object)1);
        priorityToValue.put((Object)c_2.HIGHEST, (Object)2);
        // HashMap order is unspecified, but SparseArray.append still places keys correctly when
        // they arrive out of order, so the reverse map ends up with keys 0, 1 and 2.
        for (c_2 priority : (Set<c_2>)priorityToValue.keySet()) {
            SparseArray sparseArray = valueToPriority;
            int n = (Integer)priorityToValue.get((Object)priority);
            sparseArray.append(n, (Object)priority);
        }
    }

    public static c_2 fromValue(int n) {
        c_2 priority = (c_2)valueToPriority.get(n);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(h1.a_2.j(n, "Unknown Priority for value "));
    }

    public static int toValue(c_2 priority) {
        Integer n = (Integer)priorityToValue.get((Object)priority);
        if (n != null) {
            return n;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + (Object)priority);
    }
}
