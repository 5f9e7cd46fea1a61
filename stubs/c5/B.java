// Stand-in for a Glide internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package c5;

/** A model loader factory's state: the kind of loader it builds. */
public final class B {
    public final int kind;

    public B(int kind) {
        this.kind = kind;
    }
}
