/*
 * Holds a purchase entry made of product ids, time, token, quantity and signature. It is filled
 * from JSON by Gson keys or from a Parcel, and written back to either form. Parcel reads and
 * writes follow one fixed order, productIds first and signature last, so both sides must change
 * together.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecord implements Parcelable {
    public static final Parcelable.Creator<PurchaseRecord> CREATOR = new ParcelCreator(8);
    @SerializedName("product_id")
    private List<String> productIds;
    @SerializedName("purchase_time")
    private long purchaseTime;
    @SerializedName("purchase_token")
    private String purchaseToken;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("signature")
    private String signature;

    public PurchaseRecord(Parcel parcel) {
        // Reads the list in the form writeStringList stores it, so these two calls must stay
        // paired.
        this.productIds = parcel.createStringArrayList();
        this.purchaseTime = parcel.readLong();
        this.purchaseToken = parcel.readString();
        this.quantity = parcel.readInt();
        this.signature = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String json = new Gson().toJson(this);
        return json;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.productIds);
        parcel.writeLong(this.purchaseTime);
        parcel.writeString(this.purchaseToken);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.signature);
    }

    /**
     * Keeps the caller's list reference as is rather than a copy.
     */
    public PurchaseRecord(ArrayList productIds, long purchaseTime, String purchaseToken, int quantity, String signature) {
        this.productIds = productIds;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.quantity = quantity;
        this.signature = signature;
    }
}
