package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Packed line-break values: strategy in the low byte, strictness and word break above. */
public final class LineBreakValue {
    // strategy simple (1), strictness normal (2), word break default (1)
    public static final int SIMPLE = 1 | 2 << 8 | 1 << 16;

    private LineBreakValue() {}
}
