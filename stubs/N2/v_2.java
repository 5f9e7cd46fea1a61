// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package N2;

/** A running unit of work; f is its work spec. */
public class v_2 {
    public final V2.q f;

    public v_2(V2.q workSpec) {
        this.f = workSpec;
    }
}
