// Stand-in for Play Billing's internal immutable list, under the minified name the merged code calls: no
// registry serves that SDK.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** An unmodifiable copy of a list; zzk makes one. */
public final class zzbw extends AbstractList {
    private final Object[] items;

    private zzbw(Object[] items) {
        this.items = items;
    }

    public static zzbw zzk(Collection collection) {
        return new zzbw(new ArrayList(collection).toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
