// Stand-in for a Navigation internal, under the minified name the merged code calls: the served
// jars have it only under their own names.
package g2;

/** A navigation argument being built; a holds its settings. */
public class j {
    public final Builder a = new Builder();

    /** The argument settings: a whether the default value is set, b the default value. */
    public static class Builder {
        public boolean a;
        public Object b;
    }
}
