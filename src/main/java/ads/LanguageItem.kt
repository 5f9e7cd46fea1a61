/*
 * Value type for one language entry. As a data class it derives toString, copy and componentN from
 * all four properties. equals and hashCode are written by hand over code and country only, so
 * items that differ only in flag or name compare equal.
 */
package ads

/**
 * One language of the picker: language code and country (as in a Locale), the flag drawable
 * (0 = none) and a display name (empty = the name comes from the Locale).
 */
data class LanguageItem(
    @JvmField val code: String,
    @JvmField val country: String,
    @JvmField val flagRes: Int = 0,
    @JvmField val displayName: String = ""
) {
    /**
     * Form used by the Java callers, which pass a defaults mask last: bit 4 leaves flagRes at 0,
     * bit 8 (always set by them) leaves displayName empty.
     */
    constructor(code: String, country: String, flagRes: Int, defaults: Int) :
        this(code, country, if (defaults and 4 != 0) 0 else flagRes)

    /**
     * Two items are the same language when code and country match; the flag and name only decide
     * how it is shown. The current language read back from the settings has no flag, and it still
     * has to find its entry of the list (see ApplyLanguageCoroutine and LanguageAdapter).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false
        // For example, (en, US, 5) equals (en, US, 0, "") but does not equal (en, GB, 5).
        return code == other.code && country == other.country
    }

    /**
     * Built from the same two fields as equals, so equal items always have the same hash.
     */
    override fun hashCode(): Int = code.hashCode() * 31 + country.hashCode()
}
