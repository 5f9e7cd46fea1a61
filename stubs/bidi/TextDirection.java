// Stand-in for a Jetpack Compose text type, under the renamed name the merged code calls: the
// direction of a run of text.
package bidi;

public enum TextDirection {
    Ltr,
    Rtl
}
