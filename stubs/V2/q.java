// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package V2;

/** A work spec: a its id, b its generation. */
public class q {
    public final String a;
    public final int b;

    public q(String id, int generation) {
        this.a = id;
        this.b = generation;
    }
}
