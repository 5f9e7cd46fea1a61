package reactive;

/** Stand-in for RxJava internal, under the renamed name the merged code calls. The shared default buffer size (system property rx2.buffer-size, at least 16, default 128). */
public final class Flowables {
    public static final int bufferSize = Math.max(16, Integer.getInteger("rx2.buffer-size", 128));

    private Flowables() {}
}
