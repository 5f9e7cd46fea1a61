// Stand-in for kotlinx.serialization's internal ContextDescriptor, under the minified name the
// merged code calls: the served jar keeps it internal.
package w9;

import java.util.List;

/** A descriptor tied to the class it serializes: answers as original does. */
public class b_2 implements g_2 {
    public final h_2 original;
    public final f9.b_2 kClass;

    public b_2(h_2 original, f9.b_2 kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public boolean b() {
        return this.original.b();
    }

    @Override
    public Object d() {
        return this.original.d();
    }

    @Override
    public int e() {
        return this.original.e();
    }

    @Override
    public String f(int index) {
        return this.original.f(index);
    }

    @Override
    public List g(int index) {
        return this.original.g(index);
    }

    @Override
    public g_2 h(int index) {
        return this.original.h(index);
    }

    @Override
    public boolean l(int index) {
        return this.original.l(index);
    }

    /**
     * Without equals or hashCode, two such descriptors are equal only when identical;
     * kotlinx.serialization compares original and kClass.
     */
    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
