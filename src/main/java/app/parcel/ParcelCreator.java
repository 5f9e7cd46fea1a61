/*
 * Recreates billing models from a Parcel: the kind fixed at construction picks which model's
 * Parcel constructor createFromParcel calls and which typed array newArray returns.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.billing.model.BillingItem;
import app.billing.model.ProductDetailsItem;
import app.billing.model.PurchaseRecord;
import app.billing.model.SubscriptionDetails;

/**
 * Parcelable.Creator shared by the billing models; kind selects the model: 6 ProductDetailsItem,
 * 7 SubscriptionDetails, 8 PurchaseRecord, 9 BillingItem.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // An instance must be built with the kind of the model it recreates; a kind outside 6 to
        // 9, say 5, throws IllegalStateException on the first read.
        switch (this.kind) {
            case 6:
                return new ProductDetailsItem(parcel);
            case 7:
                return new SubscriptionDetails(parcel);
            case 8:
                return new PurchaseRecord(parcel);
            case 9:
                return new BillingItem(parcel);
            default:
                throw new IllegalStateException("ParcelCreator: unknown kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // A typed array rather than Object[] lets callers cast the result to that model's array
        // type.
        switch (this.kind) {
            case 6:
                return new ProductDetailsItem[size];
            case 7:
                return new SubscriptionDetails[size];
            case 8:
                return new PurchaseRecord[size];
            case 9:
                return new BillingItem[size];
            default:
                throw new IllegalStateException("ParcelCreator: unknown kind " + this.kind);
        }
    }
}
