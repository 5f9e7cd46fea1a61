// Stand-in for a string-building helper that R8 outlined from several libraries, under the name
// the merged code calls: no published artifact serves it under this name.
package strings;

/** Outlined string building. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends position and then end to builder, and returns the text built. */
    public static String appendPosition(StringBuilder builder, int position, char end) {
        builder.append(position);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Names of work states kept as ints (1 ENQUEUED, 2 RUNNING, 3 SUCCEEDED, 4 FAILED, 5 BLOCKED,
     * 6 CANCELLED; 0 for no state), as their toString shows them.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }
}
