/*
 * Lookup table indexed by char value, for escaping JSON strings.
 */
package json;

/**
 * JSON string escapes for the characters below 0x80: control characters as \\u00XX (tab, line
 * feed, carriage return, backspace and form feed by their short forms), the quote and the
 * backslash with a backslash. Characters that need no escape have null.
 */
public final class Escapes {
    public static final String[] replacements = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            replacements[c] = String.format("\\u%04x", c);
        }
        replacements['"'] = "\\\"";
        replacements['\\'] = "\\\\";
        replacements['\t'] = "\\t";
        replacements['\b'] = "\\b";
        replacements['\n'] = "\\n";
        replacements['\r'] = "\\r";
        replacements['\f'] = "\\f";
    }

    private Escapes() {
    }
}
