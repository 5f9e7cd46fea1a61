package font;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Font style value: 0 normal, 1 italic. */
public final class StyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleValue && ((StyleValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
