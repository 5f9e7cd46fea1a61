package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Baseline shift as a multiplier of the font ascent. */
public final class BaselineOffset {
    public final float multiplier;

    public BaselineOffset(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineOffset && Float.compare(((BaselineOffset) other).multiplier, multiplier) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(multiplier);
    }
}
