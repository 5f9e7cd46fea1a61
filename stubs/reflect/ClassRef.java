// Stand-in for the non-generic class reference the merged kotlinx.serialization cache code takes.
package reflect;

import kotlin.reflect.KClass;

/** A Kotlin class reference. */
public interface ClassRef extends KClass<Object> {
}
