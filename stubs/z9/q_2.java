// Stand-in for a kotlinx.serialization internal, under the minified name the merged code calls:
// the served jar has it only under its own names.
package z9;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import w9.g_2;

/** A descriptor computed on first use from the block, to break cycles between descriptors. */
public class q_2 implements g_2 {
    private final Lazy original;

    public q_2(Function0 block) {
        this.original = LazyKt.lazy(block);
    }

    private g_2 original() {
        return (g_2) this.original.getValue();
    }

    @Override
    public boolean b() {
        return original().b();
    }

    @Override
    public Object d() {
        return original().d();
    }

    @Override
    public int e() {
        return original().e();
    }

    @Override
    public String f(int index) {
        return original().f(index);
    }

    @Override
    public List g(int index) {
        return original().g(index);
    }

    @Override
    public g_2 h(int index) {
        return original().h(index);
    }

    @Override
    public boolean l(int index) {
        return original().l(index);
    }
}
