// Stand-in for a library internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package e6;

/** Extra state passed beside a source object; nothing is read from it. */
public final class c_2 {
}
