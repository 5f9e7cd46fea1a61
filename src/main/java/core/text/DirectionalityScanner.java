/*
 * Reads a text backwards from index and returns each code point's directionality. Characters below
 * U+0700 are looked up in a table built once. The caller sets index before the first read, since
 * it starts at 0.
 */
package core.text;

/**
 * Walks a text character by character and reports the Unicode directionality of each one, for
 * BidiFormatter's entry and exit direction scans. The scan position is index; lastChar is the
 * character read last.
 */
public final class DirectionalityScanner {
    /** Directionality of the characters below U+0700, looked up once instead of on every read. */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        // Filled once when the class loads; after that, each read below the limit costs one array
        // access.
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        // length is taken once here, so the text must not change length while it is scanned.
        this.length = text.length();
    }

    /** Steps back over one code point before index and returns its directionality. */
    public byte previousDirectionality() {
        // index must be above 0; at 0 charAt is called with -1 and throws
        // IndexOutOfBoundsException.
        this.lastChar = this.text.charAt(this.index - 1);
        // A low surrogate ends a pair: the whole code point is stepped over at once.
        if (Character.isLowSurrogate(this.lastChar)) {
            // A lone low surrogate comes back as itself, with a char count of 1.
            int codePoint = Character.codePointBefore(this.text, this.index);
            // Example: a surrogate pair in positions 3 and 4, read with index 5, moves index to 3
            // in one step.
            this.index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.index--;
        char c = this.lastChar;
        // Characters at or above 0x700 go to Character.getDirectionality on every read.
        return c < 0x700 ? DIRECTIONALITY_CACHE[c] : Character.getDirectionality(c);
    }
}
