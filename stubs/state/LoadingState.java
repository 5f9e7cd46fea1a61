// Stand-in for AndroidX savedstate's registry owner as the merged restore code names it: the owner
// whose lifecycle the restorer follows. No published artifact serves it under this name.
package state;

/** A saved-state registry owner (and so a lifecycle owner). */
public interface LoadingState extends androidx.savedstate.SavedStateRegistryOwner {
}
