/*
 * Value object pairing a key with an optional Long, where equals and hashCode both use both
 * fields, so equal preferences hash alike.
 */
package app.preference;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, preference.value);
    }

    @Override
    public final int hashCode() {
        // Multiplies the key's hash by 31 and adds the value's hash, using 0 for a null value. For
        // example, value 5L gives key.hashCode() * 31 + 5, and a null value leaves key.hashCode()
        // * 31.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
