package U7;

/**
 * Stand-in for an ad SDK internal, under the minified name the merged code calls: one entry handed
 * to a web-view bridge; the merged holder files each entry under a generated id.
 */
public class g_2 {
}
