// Stand-in for a library internal, under the name the merged code calls: no published artifact
// serves it under this name.
package naming;

/** A suffix appended to names. */
public class NameSuffix {
    public final String suffix;

    public NameSuffix(String suffix) {
        this.suffix = suffix;
    }
}
