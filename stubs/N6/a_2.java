// Stand-in for an Open Measurement SDK internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package N6;

/** The view-state processor role: its implementers build the state object of a view. */
public interface a_2 {
}
