/*
 * Represents an ad slot inside a mixed list, identified only by its ad index. Equality compares
 * that index alone, and hashCode hashes the same int, so equal items always share a hash.
 */
package app.ads3;

import app.strings.StringUtils;

public final class AdsItem extends ListItem {
    public final int inListAdIndex;

    public AdsItem(int inListAdIndex) {
        this.inListAdIndex = inListAdIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AdsItem)) return false;
        AdsItem other = (AdsItem) object;
        return this.inListAdIndex == other.inListAdIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.inListAdIndex);
    }

    @Override
    public final String toString() {
        return StringUtils.appendInt(new StringBuilder("AdsItem(inListAdIndex="), this.inListAdIndex, ')');
    }
}
