// Stand-in for kotlinx.serialization's internal JsonToStringWriter, under the minified name the
// merged code calls: the served jar keeps it internal.
package A9;

import java.util.Arrays;

/** A growable char buffer: d the array, c the length used, f makes room, o appends a string. */
public class w_2 {
    public Object d = new char[128];
    public int c;

    /** Makes room for count more chars after position, growing the array at least twofold. */
    public void f(int position, int count) {
        char[] array = (char[]) this.d;
        int required = position + count;
        if (array.length <= required) {
            this.d = Arrays.copyOf(array, Math.max(required, array.length * 2));
        }
    }

    public void o(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        f(this.c, length);
        text.getChars(0, length, (char[]) this.d, this.c);
        this.c += length;
    }

    @Override
    public String toString() {
        return new String((char[]) this.d, 0, this.c);
    }
}
