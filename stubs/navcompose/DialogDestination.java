// Stand-in for a Navigation Compose internal, under the name the merged code calls: no served jar
// has it under this name.
package navcompose;

/** A destination shown as a dialog. */
public class DialogDestination extends navigation.Destination {
}
