// Stand-in for a Navigation Compose internal, under the name the merged code calls: no served jar
// has it under this name.
package navcompose;

/** A destination shown as composable content. */
public class ComposeDestination extends navigation.Destination {
}
