// Stand-in for kotlinx.serialization's internal descriptor helpers, under the minified name the
// merged code calls: the served jar keeps them internal.
package y9;

import java.util.Arrays;

import w9.g_2;
import w9.h_2;

public final class b0_2 {
    private b0_2() {
    }

    /**
     * The hash code of a descriptor: from its serial name, its type parameters, and the serial
     * names and kinds of its element descriptors.
     */
    public static int e(h_2 descriptor, g_2[] typeParameters) {
        int result = descriptor.serialName.hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.e(); i++) {
            g_2 element = descriptor.h(i);
            // Only h_2 elements carry a serial name here; any other element adds 0 to namesHash,
            // where kotlinx.serialization hashes every element's serial name.
            Object name = element instanceof h_2 ? ((h_2) element).serialName : null;
            Object kind = element.d();
            namesHash = 31 * namesHash + (name != null ? name.hashCode() : 0);
            kindHash = 31 * kindHash + (kind != null ? kind.hashCode() : 0);
        }
        result = 31 * result + namesHash;
        return 31 * result + kindHash;
    }
}
