package drawscope;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Draw by filling. */
public final class FillMode extends DrawMode {
    public static final FillMode INSTANCE = new FillMode();

    private FillMode() {}
}
