// Stand-in for an AndroidX internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package j2;

/** A view model kept per store owner. */
public class b_2 extends androidx.lifecycle.ViewModel {
}
