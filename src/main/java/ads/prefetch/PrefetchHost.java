/*
 * A host builds one Container around one Cache over the given source, and the Container only
 * carries the cache. Cache.refresh calls the source every time and overwrites value, so the cached
 * value is whatever the latest refresh returned.
 */
package ads.prefetch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owner of prefetched content: container holds the cache, whose refresh() loads the content again
 * from its source and keeps it as the current value.
 */
public final class PrefetchHost {
    public final Container container;

    public PrefetchHost(Function0 source) {
        this.container = new Container(new Cache(source));
    }

    /** Holds the cache of one host. */
    public static final class Container {
        public final Cache cache;

        public Container(Cache cache) {
            // A null cache or source throws here at construction instead of failing later in
            // refresh.
            Intrinsics.checkNotNullParameter(cache, "cache");
            this.cache = cache;
        }
    }

    /** The last value loaded from source (null before the first refresh). */
    public static final class Cache {
        public final Function0 source;
        public Object value;

        public Cache(Function0 source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        /** Loads the value again from source, keeps it and returns it. */
        public Object refresh() {
            // If source throws, the assignment does not happen and value keeps its previous
            // content.
            this.value = this.source.invoke();
            return this.value;
        }
    }
}
