package localecache;

import hashing.ByteStrings;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The last platform LocaleList and the locale list built from it, guarded by lock. */
public final class CachedLocales {
    public final Object lock = new ByteStrings();
    public Object platformList;
    public Object resolved;
}
