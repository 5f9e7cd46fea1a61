/*
 * Carries a subscription product's listing and pricing: its id and texts, the current price as
 * display text, amount and currency, its type, billing period and renewal count, a next price in
 * the same three forms, and a trial period. Gson maps fields to JSON keys. The Parcel constructor
 * and writeToParcel move fourteen fields in one shared order. The main constructor sets only the
 * first eight; the setters fill period, renewal count, next price and trial afterwards, and those
 * stay null or zero until set.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.gson.Gson;

public class SubscriptionDetails implements Parcelable {
    public static final Parcelable.Creator<SubscriptionDetails> CREATOR = new ParcelCreator(7);
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("nextPrice")
    private String nextPrice;
    /**
     * Numeric form of nextPrice, kept beside the display string and nextPriceCurrencyCode.
     */
    @SerializedName("nextPriceAmountMicros")
    private long nextPriceAmountMicros;
    @SerializedName("nextPriceCurrencyCode")
    private String nextPriceCurrencyCode;
    @SerializedName("price")
    private String price;
    @SerializedName("priceAmountMicros")
    private long priceAmountMicros;
    @SerializedName("priceCurrencyCode")
    private String priceCurrencyCode;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("productType")
    private String productType;
    /**
     * Has no SerializedName, so Gson uses the key quantity. It is not written to the Parcel, so an
     * unparcelled copy always has 0 here.
     */
    public int quantity;
    @SerializedName("recurrentCount")
    private int recurrentCount;
    @SerializedName("subscriptionPeriod")
    private String subscriptionPeriod;
    @SerializedName("title")
    private String title;
    @SerializedName("trialPeriod")
    private String trialPeriod;

    /**
     * Reads the fourteen values in writeToParcel's order. Adding a field on one side only
     * misaligns every value after it, for instance a string read where a long was written.
     */
    public SubscriptionDetails(Parcel parcel) {
        this.productId = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.name = parcel.readString();
        this.price = parcel.readString();
        this.priceAmountMicros = parcel.readLong();
        this.priceCurrencyCode = parcel.readString();
        this.productType = parcel.readString();
        this.subscriptionPeriod = parcel.readString();
        this.recurrentCount = parcel.readInt();
        this.nextPrice = parcel.readString();
        this.nextPriceAmountMicros = parcel.readLong();
        this.nextPriceCurrencyCode = parcel.readString();
        this.trialPeriod = parcel.readString();
    }

    public final String getPrice() {
        return this.price;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * The three next-price setters are independent of each other. To keep display text, amount and
     * currency consistent, a caller sets all three.
     */
    public final void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    public final void setNextPriceAmountMicros(long nextPriceAmountMicros) {
        this.nextPriceAmountMicros = nextPriceAmountMicros;
    }

    public final void setNextPriceCurrencyCode(String nextPriceCurrencyCode) {
        this.nextPriceCurrencyCode = nextPriceCurrencyCode;
    }

    public final void setRecurrentCount(int recurrentCount) {
        this.recurrentCount = recurrentCount;
    }

    public final void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    @Override
    public final String toString() {
        String json = new Gson().toJson(this);
        return json;
    }

    public final void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.productId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.name);
        parcel.writeString(this.price);
        parcel.writeLong(this.priceAmountMicros);
        parcel.writeString(this.priceCurrencyCode);
        parcel.writeString(this.productType);
        parcel.writeString(this.subscriptionPeriod);
        parcel.writeInt(this.recurrentCount);
        parcel.writeString(this.nextPrice);
        parcel.writeLong(this.nextPriceAmountMicros);
        parcel.writeString(this.nextPriceCurrencyCode);
        parcel.writeString(this.trialPeriod);
    }

    /**
     * Leaves subscriptionPeriod, recurrentCount, the three next-price fields, trialPeriod and
     * quantity at null or 0 until the setters or the public field fill them.
     */
    public SubscriptionDetails(String productId, String title, String description, String name, String price, long priceAmountMicros, String priceCurrencyCode, String productType) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.name = name;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.productType = productType;
    }
}
