package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The foreground of a span that sets none (Compose's unspecified color, 16). */
public final class UnspecifiedForeground extends ForegroundBrush {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
        super(16L);
    }
}
