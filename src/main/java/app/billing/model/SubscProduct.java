/*
 * Holds two subscription values that Gson reads from JSON under is_show and free_credit. Instances
 * are compared and printed by these two values.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubscProduct {
    @com.google.gson.annotations.SerializedName("free_credit")
    private int freeCredit;
    @com.google.gson.annotations.SerializedName("is_show")
    private boolean isShow;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscProduct)) {
            return false;
        }
        SubscProduct subscProduct = (SubscProduct) obj;
        subscProduct.getClass();
        // Every areEqual call here compares null with null, so this check passes and the result is
        // decided by isShow and freeCredit alone.
        if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (this.isShow != subscProduct.isShow) {
            return false;
        }
        if (this.freeCredit != subscProduct.freeCredit) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // The fixed text prints id, trial, discount, title, description and details as constants.
        // Only isShow and freeCredit come from the instance.
        StringBuilder sb = new StringBuilder("SubscProduct(id=null, trial=0, discount=0, title=null, description=null, isShow=");
        sb.append(this.isShow);
        sb.append(", freeCredit=");
        sb.append(this.freeCredit);
        sb.append(", details=null)");
        return sb.toString();
    }
}
