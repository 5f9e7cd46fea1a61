// Stand-in for kotlinx.serialization's JsonConfiguration, under the minified name the merged code
// calls: the served jar has it only under its own names.
package z9;

/** Settings of a JSON format: whether alternative names are read, and the naming strategy. */
public class j {
    public final boolean useAlternativeNames;
    public final Object namingStrategy;

    public j(boolean useAlternativeNames, Object namingStrategy) {
        this.useAlternativeNames = useAlternativeNames;
        this.namingStrategy = namingStrategy;
    }
}
