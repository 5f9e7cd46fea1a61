// Stand-in for the non-generic serializer type the merged kotlinx.serialization cache code returns.
package serialization;

import kotlinx.serialization.KSerializer;

/** A serializer of any value. */
public interface Serializer extends KSerializer<Object> {
}
