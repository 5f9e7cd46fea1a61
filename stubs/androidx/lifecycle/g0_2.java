// Stand-in for a Lifecycle internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package androidx.lifecycle;

/** The view model that keeps the saved-state handles of one store owner. */
public class g0_2 extends ViewModel {
}
