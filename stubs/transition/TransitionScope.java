// Stand-in for a Compose Animation internal, under the name the merged code calls: no published
// artifact serves it under this name.
package transition;

/** The scope of a content transition; initialState is the state being left. */
public interface TransitionScope {
    Object initialState();
}
