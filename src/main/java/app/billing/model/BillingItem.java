/*
 * Holds one purchase, either read from JSON through Gson's SerializedName keys or rebuilt from a
 * Parcel, and writes it back to a Parcel or to JSON text. The Parcel constructor and writeToParcel
 * must use the same field order: orderId, productIds, packageName, purchaseTime, purchaseState,
 * purchaseToken, quantity, signature. Two items count as equal when their order id, token and
 * signature match.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel.ParcelCreator;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BillingItem implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BillingItem> CREATOR = new ParcelCreator(9);
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("product_id")
    private List<String> productIds;
    @SerializedName("purchase_state")
    private int purchaseState;
    @SerializedName("purchase_time")
    private long purchaseTime;
    @SerializedName("purchase_token")
    private String purchaseToken;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("signature")
    private String signature;

    /**
     * Reads each field in exactly the order writeToParcel writes it. Changing the order on only
     * one side shifts every later read into the wrong field.
     */
    public BillingItem(Parcel parcel) {
        this.orderId = parcel.readString();
        this.productIds = parcel.createStringArrayList();
        this.packageName = parcel.readString();
        this.purchaseTime = parcel.readLong();
        this.purchaseState = parcel.readInt();
        this.purchaseToken = parcel.readString();
        this.quantity = parcel.readInt();
        this.signature = parcel.readString();
    }

    public final List getProductIds() {
        return this.productIds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingItem)) {
            return false;
        }
        BillingItem billingItem = (BillingItem) obj;
        // All three fields must match, and TextUtils.equals treats two nulls as equal, so two
        // items with none of the three set still match. Package, products, time, state and
        // quantity play no part.
        return TextUtils.equals(this.orderId, billingItem.orderId) && TextUtils.equals(this.purchaseToken, billingItem.purchaseToken) && TextUtils.equals(this.signature, billingItem.signature);
    }

    public final int getPurchaseState() {
        return this.purchaseState;
    }

    @Override
    public final String toString() {
        // Gson writes the fields under their SerializedName keys, for example order_id and
        // product_id, rather than under the Java names.
        String json = new Gson().toJson(this);
        return json;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orderId);
        parcel.writeStringList(this.productIds);
        parcel.writeString(this.packageName);
        parcel.writeLong(this.purchaseTime);
        parcel.writeInt(this.purchaseState);
        parcel.writeString(this.purchaseToken);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.signature);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getProductIds.
     */
    public BillingItem(String orderId, String packageName, ArrayList productIds, long purchaseTime, int purchaseState, String purchaseToken, int quantity, String signature) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productIds = productIds;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.quantity = quantity;
        this.signature = signature;
    }
}
