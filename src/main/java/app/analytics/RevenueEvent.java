/*
 * Immutable value describing one ad-revenue record: amount, precision, ad id, network, ad type and
 * placement. The currency is not stored; equals, hashCode and toString all treat it as the
 * constant "USD". Two events are equal exactly when all six stored fields match, and hashCode
 * mixes those same fields.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.hashing.HashUtils;

public final class RevenueEvent {
    public final double value;
    public final int precision;
    public final String adId;
    public final String network;
    public final String adType;
    public final String placement;

    /**
     * The four strings are marked non-null, and equals and hashCode call methods on them, so a
     * null there would throw once either is used.
     */
    public RevenueEvent(double value, int precision, @NonNull String adId, @NonNull String network, @NonNull String adType, @NonNull String placement) {
        this.value = value;
        this.precision = precision;
        this.adId = adId;
        this.network = network;
        this.adType = adType;
        this.placement = placement;
    }

    /**
     * Chains HashUtils steps with the factor 31 over value and currency, then precision, adId,
     * network and adType, and adds placement's hash last. These are the fields equals compares, so
     * equal events get equal hashes.
     */
    @Override
    public final int hashCode() {
        // The currency is always "USD" and is hashed as that constant.
        return HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineInt(this.precision, ("USD".hashCode() + Double.hashCode(this.value) * 31) * 31, 31), 31, this.adId), 31, this.network), 31, this.adType) + this.placement.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RevenueEvent)) {
            return false;
        }
        else if (Double.compare(this.value, ((RevenueEvent)other).value) != 0) {
            return false;
        }
        else if (this.precision != ((RevenueEvent)other).precision) {
            return false;
        }
        else if (!this.adId.equals(((RevenueEvent)other).adId)) {
            return false;
        }
        else if (!this.network.equals(((RevenueEvent)other).network)) {
            return false;
        }
        else if (!this.adType.equals(((RevenueEvent)other).adType)) {
            return false;
        }
        else {
            if (!this.placement.equals(((RevenueEvent)other).placement)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        // For example, value 0.5 and precision 2 start the text as "RevenueEvent(value=0.5,
        // currency=USD, precision=2, adId=", and the placement and ')' go to HashUtils.appendLast
        // to finish it.
        StringBuilder sb = new StringBuilder();
        sb.append("RevenueEvent(value=");
        sb.append(this.value);
        sb.append(", currency=");
        sb.append("USD");
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", placement=");
        return HashUtils.appendLast(sb,    this.placement, ')');
    }
}
