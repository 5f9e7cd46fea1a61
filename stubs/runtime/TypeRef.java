// Stand-in for a Kotlin reflection internal, under the name the merged code calls: the served jar
// has it only under its own names.
package runtime;

import java.util.List;

/** A type: its class name, arguments and nullability; render writes it as Kotlin source. */
public class TypeRef {
    public final String className;
    public final List<types.TypeProjection> arguments;
    public final boolean nullable;

    public TypeRef(String className, List<types.TypeProjection> arguments, boolean nullable) {
        this.className = className;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public String render(boolean withArguments) {
        StringBuilder text = new StringBuilder(this.className);
        if (withArguments && this.arguments != null && !this.arguments.isEmpty()) {
            text.append('<');
            for (int index = 0; index < this.arguments.size(); index++) {
                if (index > 0) {
                    text.append(", ");
                }
                types.TypeProjection projection = this.arguments.get(index);
                // Writes only the type and drops the variance, while Kotlin's TypeReference adds
                // an in or out prefix, as in out String.
                text.append(projection.variance == null ? "*" : String.valueOf(projection.type));
            }
            text.append('>');
        }
        if (this.nullable) {
            text.append('?');
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return render(true);
    }
}
