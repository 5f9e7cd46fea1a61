// Stand-in for kotlinx.serialization's internal SerialDescriptorImpl, under the minified name the
// merged code calls: the served jar keeps it internal.
package w9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A descriptor made by the descriptor builder: its serial name, kind, the elements the builder
 * added and its type parameter descriptors (k_2).
 */
public class h_2 implements g_2 {
    public final String serialName;
    public final i_2 kind;
    public final int elementsCount;
    public final List<String> names;
    public final List<g_2> descriptors;
    public final List annotations;
    public final g_2[] k_2;

    public h_2(String serialName, i_2 kind, int elementsCount, g_2[] typeParameters, a_2 builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.names = new ArrayList<>(builder.names);
        this.descriptors = new ArrayList<>(builder.descriptors);
        this.annotations = builder.annotations;
        this.k_2 = typeParameters;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public Object d() {
        return this.kind;
    }

    @Override
    public int e() {
        return this.elementsCount;
    }

    @Override
    public String f(int index) {
        return this.names.get(index);
    }

    /**
     * Always empty here; kotlinx.serialization returns the annotations recorded for the element.
     */
    @Override
    public List g(int index) {
        return Collections.emptyList();
    }

    @Override
    public g_2 h(int index) {
        return this.descriptors.get(index);
    }

    /**
     * Always false here, unlike kotlinx.serialization, which reports each element's optional flag.
     */
    @Override
    public boolean l(int index) {
        return false;
    }

    @Override
    public String toString() {
        return this.serialName + this.names;
    }
}
