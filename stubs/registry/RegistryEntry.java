// Stand-in for a Glide internal (ResourceDecoderRegistry's private entry), under the name the merged
// code calls.
package registry;

/** One registered decoder: the data it reads and the resource it makes. */
public class RegistryEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Object decoder;

    public RegistryEntry(Class<?> dataClass, Class<?> resourceClass, Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
