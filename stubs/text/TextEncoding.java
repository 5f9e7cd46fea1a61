// Stand-in for a library internal, under the name the merged code calls: no published artifact
// serves it under this name.
package text;

/** A text encoding by name; standard is UTF-8. */
public class TextEncoding {
    public static final TextEncoding standard = new TextEncoding("UTF-8");
    public final String value;

    public TextEncoding(String value) {
        this.value = value;
    }
}
