package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Text decoration flags: 0 none, 1 underline, 2 line-through. */
public final class DecorationLine {
    public static final DecorationLine NONE = new DecorationLine(0);

    public final int mask;

    public DecorationLine(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationLine && ((DecorationLine) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
