/*
 * Value object for one language option, holding a language code, a country and an icon resource;
 * equality, hashing and the text form all use these fields together with name.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashUtils;

import app.strings.StringUtils;

public final class LanguageData {
    public final String code;
    public final String country;
    public final int iconRes;
    public final String name;

    public LanguageData(String code, String country, int iconRes, int mask) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(country, "country");
        this.code = code;
        this.country = country;
        // The 4 bit of mask replaces the icon with -1; for example, mask 4 discards the given
        // iconRes, and mask 0 keeps it.
        this.iconRes = (mask & 4) == 0 ? iconRes : -1;
        // name is set to an empty string for every instance, so it cannot make two otherwise equal
        // instances differ.
        this.name = "";
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LanguageData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, ((LanguageData)other).code)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, ((LanguageData)other).country)) {
            return false;
        }
        if(this.iconRes != ((LanguageData)other).iconRes) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((LanguageData)other).name);
    }

    @Override
    public final int hashCode() {
        // Mixes code, country and icon with the factor 0x1F (31) and adds the name's hash;
        // instances that are equal share all four fields and so get the same hash.
        return this.name.hashCode() + HashUtils.combineInt(this.iconRes, HashUtils.combineString(this.code.hashCode() * 0x1F, 0x1F, this.country), 0x1F);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("LanguageData(code=").append(this.code).append(", country=").append(this.country).append(", iconRes=").append(this.iconRes).append(", name="), this.name, ")");
    }
}
