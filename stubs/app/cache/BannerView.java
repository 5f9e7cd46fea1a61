// Stand-in for a kotlinx.serialization internal (the key wrapper of a type argument), under the
// renamed name the merged code calls.
package app.cache;

import app.model.Term;

/** Wraps one type argument so that lists of them compare by the arguments' equality. */
public final class BannerView {
    public final Term type;

    public BannerView(Term type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BannerView && java.util.Objects.equals(type, ((BannerView) other).type);
    }

    @Override
    public int hashCode() {
        return type == null ? 0 : type.hashCode();
    }
}
