package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. First-line and rest-line indents as packed text units; NONE is no indent. */
public final class IndentValue {
    public static final IndentValue NONE = new IndentValue(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public IndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
