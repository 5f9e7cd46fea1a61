package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Text direction values (Integer.MIN_VALUE is unset). */
public final class DirectionValue {
    private DirectionValue() {}

    public static boolean equalsValue(int value, int other) {
        return value == other;
    }
}
