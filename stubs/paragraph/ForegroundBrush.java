package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. What a text span is painted with: a color (ARGB packed as in Compose) or nothing. */
public class ForegroundBrush {
    public final long color;

    public ForegroundBrush(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForegroundBrush && other.getClass() == getClass() && ((ForegroundBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
