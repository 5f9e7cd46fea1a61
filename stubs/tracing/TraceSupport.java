// Stand-in for an AndroidX tracing internal (its feature flags), under the name the merged code calls.
package tracing;

/** Tracing flags; 0 means plain android.os.Trace sections. */
public final class TraceSupport {
    public static int flags;

    private TraceSupport() {
    }
}
