// Stand-in for an AndroidX internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package v4;

/** The default value a composition local hands out when none is provided. */
public class d_2 {
    public static final d_2 a = new d_2();
}
