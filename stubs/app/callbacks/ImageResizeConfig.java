// Stand-in for a Jetpack Compose text internal (the typeface request a resolved typeface is cached
// under), under the name the merged code calls: the served jar keeps it internal.
package app.callbacks;

/** The key a resolved typeface is cached under: family, weight and style. */
public final class ImageResizeConfig {
    public final Object fontFamily;
    public final int weight;
    public final int style;

    public ImageResizeConfig(Object fontFamily, int weight, int style) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageResizeConfig)) {
            return false;
        }
        ImageResizeConfig config = (ImageResizeConfig) other;
        // Compared on three fields only; Compose's TypefaceRequest also keys on font synthesis and
        // the loader's cache key.
        return weight == config.weight && style == config.style
                && (fontFamily == null ? config.fontFamily == null : fontFamily.equals(config.fontFamily));
    }

    @Override
    public int hashCode() {
        return ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + weight) * 31 + style;
    }
}
