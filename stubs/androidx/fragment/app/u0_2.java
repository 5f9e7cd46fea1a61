// Stand-in for an AndroidX Fragment internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package androidx.fragment.app;

/** The platform implementation of fragment transitions. */
public class u0_2 {
}
