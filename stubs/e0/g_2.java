// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: the
// saveable state holder a dialog host keeps for its entries.
package e0;

/** Keeps the saved UI state of entries that left the composition. */
public interface g_2 {
}
