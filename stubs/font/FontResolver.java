package font;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Resolves font families with a loader and a weight interceptor. */
public final class FontResolver {
    public final ContextFontLoader loader;
    public final WeightInterceptor interceptor;

    public FontResolver(ContextFontLoader loader, WeightInterceptor interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
