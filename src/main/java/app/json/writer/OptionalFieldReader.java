/*
 * Pairs a descriptor with a y9.v_2 cache built from a kind 0 DispatchReference on this reader;
 * that reference stores each computed result in present.
 */
package app.json.writer;

public final class OptionalFieldReader {
    public boolean present;
    public final y9.v_2 cache;

    public OptionalFieldReader(w9.g_2 descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.cache = new y9.v_2(descriptor, new DispatchReference(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
    }
}
