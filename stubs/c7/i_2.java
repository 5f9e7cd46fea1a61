// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package c7;

/** A rounded corner. */
public class i_2 extends l_2 {
}
