/*
 * Describes a background look as a data class; Java callers use the mask constructor and copyWith
 * instead of Kotlin default and named arguments. With a mask of 6, strokeWidth becomes 0 and
 * strokeColorRes null whatever was passed, and backgroundRes, iconRes and height always start null
 * in that form.
 */
package app.onboarding.config

/**
 * Background look of a button or list item: fill colour resource, stroke width in pixels and stroke
 * colour resource, an optional background drawable and icon, and an optional height in pixels.
 * A null member leaves the view's own value in place.
 */
data class BackgroundUiConfig(
    val colorRes: Int,
    val strokeWidth: Int = 0,
    val strokeColorRes: Int? = null,
    val backgroundRes: Int? = null,
    val iconRes: Int? = null,
    val height: Int? = null
) {
    /**
     * Form used by the Java callers, which pass a defaults mask last: bit 2 leaves strokeWidth at 0,
     * bit 4 leaves strokeColorRes unset.
     */
    constructor(colorRes: Int, strokeWidth: Int, strokeColorRes: Int?, defaults: Int) : this(
        colorRes,
        if (defaults and 2 != 0) 0 else strokeWidth,
        if (defaults and 4 != 0) null else strokeColorRes
    )

    /**
     * copyWith with mask 8 keeps the source's backgroundRes; with mask 0 a null argument clears
     * it.
     */
    companion object {
        /**
         * copy for the Java callers: a clear bit 8 in the mask replaces backgroundRes, every other
         * member is kept from source.
         */
        @JvmStatic
        fun copyWith(source: BackgroundUiConfig, backgroundRes: Int?, defaults: Int): BackgroundUiConfig =
            source.copy(backgroundRes = if (defaults and 8 != 0) source.backgroundRes else backgroundRes)
    }
}
