// Stand-in for a Kotlin standard library internal, under the minified name the merged code calls:
// the Reflection helpers of kotlin.jvm.internal.
package Y8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x_2 {
    private x_2() {
    }

    /** The Kotlin class of a Java class, as Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
