// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package N2;

/** Told when the work of an id has run, and whether it must be rescheduled. */
public interface c_2 {
    void a(V2.j id, boolean needsReschedule);
}
