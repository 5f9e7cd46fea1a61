// Stand-in for a library internal that the minifier merged with others, under the minified name
// the merged code calls: no published artifact serves it under this name.
package c6;

/** Told when a load fails (K); failure holds the last error. */
public class b_2 {
    public Throwable failure;

    public void K(Throwable error) {
        this.failure = error;
    }

    /**
     * Builds a descriptor (merged here by the minifier: kotlinx.serialization's buildSerialDescriptor):
     * builderAction, when given, adds the elements; blank serial names are refused.
     */
    public static w9.h_2 q(String serialName, w9.i_2 kind, w9.g_2[] typeParameters, A9.b_2 builderAction) {
        // Unlike kotlinx.serialization's buildSerialDescriptor, the kind is not checked: that
        // function refuses StructureKind.CLASS and points to buildClassSerialDescriptor.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        w9.a_2 builder = new w9.a_2(serialName);
        if (builderAction != null) {
            builderAction.invoke(builder);
        }
        return new w9.h_2(serialName, kind, builder.names.size(), typeParameters, builder);
    }

    /**
     * Merged into this name as well: Navigation Compose's LocalOwnersProvider for a back stack
     * entry. The entries of the stand-in back stack carry no owners of their own, so content is run
     * directly in the caller's composition, never skipped (changed is not passed on).
     */
    public static void a(g2.k entry, e0.g_2 saveableStateHolder, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, Integer.valueOf(0));
    }
}
