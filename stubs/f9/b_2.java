// Stand-in for kotlin.reflect.KClass as the merged code calls it, under the minified name: the
// served jar has it only under its own names.
package f9;

/** A class reference: a is the Java class it stands for. */
public class b_2 {
    public final Class<?> a;

    public b_2(Class<?> jClass) {
        this.a = jClass;
    }

    /** The simple name of the class, null for anonymous classes. */
    public String c() {
        String name = this.a.getSimpleName();
        return name.isEmpty() ? null : name;
    }

    @Override
    public String toString() {
        return "class " + this.a.getName();
    }
}
