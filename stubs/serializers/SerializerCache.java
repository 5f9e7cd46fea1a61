// Stand-in for a kotlinx.serialization internal (SerializerCache), under the name the merged code calls.
package serializers;

import reflect.ClassRef;
import serialization.Serializer;

/** Serializers looked up per class and kept. */
public interface SerializerCache {
    Serializer get(ClassRef key);
}
