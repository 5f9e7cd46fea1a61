// Stand-in for an EmojiCompat internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package R1;

/** Loads the emoji metadata and tells the callback. */
public interface i_2 {
    void b(l_2 callback);
}
