// Stand-in for a Jetpack Compose text type, under the renamed name the merged code calls: the text
// of a field with its packed selection and its composition (null when none).
package textfield;

import text.TextRange;

public final class TextFieldValue {
    public final Text annotatedString;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(String text, long selection, TextRange composition) {
        this.annotatedString = new Text(text);
        // Stored as given; Compose's TextFieldValue clamps selection and composition to the text
        // length.
        this.selection = selection;
        this.composition = composition;
    }

    /** The text of the field. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
