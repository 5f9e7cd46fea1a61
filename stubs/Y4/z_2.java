// Stand-in for Glide's engine resource, under the minified name the merged code calls: the served
// jar has it only under its own names.
package Y4;

/** A pooled resource; a() recycles it. */
public interface z_2 {
    void a();
}
