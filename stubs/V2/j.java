// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package V2;

/** The id of a work spec together with its generation: a the id, b the generation. */
public class j {
    public final String a;
    public final int b;

    public j(String id, int generation) {
        this.a = id;
        this.b = generation;
    }
}
