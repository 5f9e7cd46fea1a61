// Stand-in for the Kotlin class-mapping helper (JvmClassMappingKt.getJavaClass), under the name the
// merged code calls.
package jvm;

import kotlin.jvm.JvmClassMappingKt;
import reflect.ClassRef;

public final class ClassMapping {
    private ClassMapping() {
    }

    /** The Java class behind the Kotlin class reference. */
    public static Class<?> javaClassOf(ClassRef ref) {
        return JvmClassMappingKt.getJavaClass(ref);
    }
}
