package intl;

import localecache.CachedLocales;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The process-wide locale cache. */
public final class LocaleCache {
    public static final CachedLocales cache = new CachedLocales();

    private LocaleCache() {}
}
