// Stand-in for an EmojiCompat internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package R1;

/** An emoji configuration; b is its metadata loader. */
public class g_2 {
    public final i_2 b;

    public g_2(i_2 loader) {
        this.b = loader;
    }
}
