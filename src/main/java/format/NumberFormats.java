/*
 * formatNumber walks the text once. Non-digits are copied as they are. Each maximal run of digits
 * is copied unchanged when it directly follows a '.'; otherwise a comma goes before every group of
 * three, counted from the run's right end. A null text gives an empty string.
 */
package format;

/**
 * Formats the numbers in calculator text for display: every run of integer digits gets a comma
 * between groups of three; digits after a decimal point are left as they are.
 */
public final class NumberFormats {
    private NumberFormats() {}

    public static String formatNumber(String text) {
        if (text == null) {
            return "";
        }
        // The capacity allows about one comma per three characters, so most results never need to
        // grow.
        StringBuilder out = new StringBuilder(text.length() + text.length() / 3);
        int index = 0;
        int length = text.length();
        while (index < length) {
            char c = text.charAt(index);
            if (!Character.isDigit(c)) {
                out.append(c);
                index++;
                continue;
            }
            int end = index;
            while (end < length && Character.isDigit(text.charAt(end))) {
                end++;
            }
            // Only the character just before the run decides, so "1.2345" keeps 2345 whole while
            // "1234.5" becomes "1,234.5". Character.isDigit also accepts non-ASCII digits.
            boolean fraction = index > 0 && text.charAt(index - 1) == '.';
            if (fraction) {
                out.append(text, index, end);
            } else {
                for (int i = index; i < end; i++) {
                    // (end - i) counts the digits from i to the run's end, and a comma goes before
                    // i when that count is a multiple of three. Example: "1234567" gives
                    // "1,234,567"; "123" stays as it is, because the i > index check skips the
                    // first digit.
                    if (i > index && (end - i) % 3 == 0) {
                        out.append(',');
                    }
                    out.append(text.charAt(i));
                }
            }
            index = end;
        }
        return out.toString();
    }
}
