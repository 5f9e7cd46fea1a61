package Q9;

/**
 * Stand-in for an ad SDK internal, under the minified name the merged code calls: the request
 * client of a web-view bridge. The merged holder only keeps a reference to it.
 */
public class a_2 {
}
