// Stand-in for kotlin.reflect.KType as the merged code calls it, under the minified name: the
// served jar has it only under its own names.
package f9;

/** A type: b() is its classifier (the class or type parameter it names). */
public interface f_2 {
    Object b();
}
