// Stand-in for a kotlinx.serialization internal (the serializer cache's entry), under the name the
// merged code calls.
package serializers;

import serialization.Serializer;

/** A cached lookup result; serializer is null when the class has none. */
public class CacheEntry {
    public final Serializer serializer;

    public CacheEntry(Serializer serializer) {
        this.serializer = serializer;
    }
}
