/*
 * Describes one purchasable product: id, title, name, description, product type and consume type.
 * Gson maps these fields to JSON keys, and the class also travels across a Parcel. The Parcel
 * constructor reads fields in the order writeToParcel writes them, productId first and consumeType
 * last, and toString gives the Gson JSON form.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.gson.Gson;

public class ProductDetailsItem implements Parcelable {
    public static final Parcelable.Creator<ProductDetailsItem> CREATOR = new ParcelCreator(6);
    @SerializedName("type_consume")
    private int consumeType;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("product_id")
    private String productId;
    /**
     * Public as well as exposed through getProductType, so it can be changed directly without any
     * setter.
     */
    @SerializedName("product_type")
    public int productType;
    @SerializedName("title")
    private String title;

    public ProductDetailsItem(Parcel parcel) {
        // The value 3 does not survive the read: the final readInt of this constructor replaces
        // it.
        this.consumeType = 3;
        this.productId = parcel.readString();
        this.title = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.productType = parcel.readInt();
        this.consumeType = parcel.readInt();
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getProductType() {
        return this.productType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getConsumeType() {
        return this.consumeType;
    }

    @Override
    public final String toString() {
        String json = new Gson().toJson(this);
        return json;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.productId);
        parcel.writeString(this.title);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeInt(this.productType);
        parcel.writeInt(this.consumeType);
    }

    /**
     * Takes its arguments in the same order the Parcel stores the fields.
     */
    public ProductDetailsItem(String productId, String title, String name, String description, int productType, int consumeType) {
        this.productId = productId;
        this.title = title;
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.consumeType = consumeType;
    }
}
