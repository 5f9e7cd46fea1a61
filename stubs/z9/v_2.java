// Stand-in for kotlinx.serialization's JsonNames annotation, under the minified name the merged
// code calls: the served jar has it only under its own name.
package z9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Alternative names under which a property or enum value is read from JSON. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface v_2 {
    // Unlike the library's JsonNames, this stub lacks the SerialInfo meta-annotation.
    String[] names();
}
