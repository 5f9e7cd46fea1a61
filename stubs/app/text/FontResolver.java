// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.text;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Resolves typeface requests through a loader, caching each result per request. */
public class FontResolver {
    /** A resolved typeface. */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    private final Function1 loader;
    private final Map<TypefaceRequest, Result> cache = new HashMap<>();

    public FontResolver(Function1 loader) {
        this.loader = loader;
    }

    public synchronized Result resolve(TypefaceRequest request) {
        Result result = this.cache.get(request);
        if (result == null) {
            result = new Result(this.loader.invoke(request));
            // Never evicts, unlike Compose's TypefaceRequestCache, which is a size-limited LRU and
            // skips uncacheable results.
            this.cache.put(request, result);
        }
        return result;
    }
}
