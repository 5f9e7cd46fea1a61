// Stand-in for kotlinx.serialization descriptor-builder lambdas, under the minified name the merged
// code calls: the served jar has them only under its own names.
package A9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w9.a_2;
import w9.g_2;
import w9.i_2;

/**
 * Fills a class descriptor builder; kind selects which: 26 the open polymorphic one (a "type" and a
 * "value" element, the base serializer's annotations), 28 a Kotlin object's one (its annotations).
 */
public class b_2 implements Function1 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        a_2 builder = (a_2) obj;
        switch (this.kind) {
            case 26: {
                u9.e_2 serializer = (u9.e_2) this.owner;
                a_2.a(builder, "type", c6.b_2.q("kotlin.String", new i_2("STRING"), new g_2[0], null));
                a_2.a(builder, "value", c6.b_2.q("kotlinx.serialization.Polymorphic<" + serializer.a.c() + ">", new i_2("CONTEXTUAL"), new g_2[0], null));
                builder.annotations = serializer.b;
                break;
            }
            default:
                builder.annotations = ((y9.Y_2) this.owner).b;
                break;
        }
        return Unit.INSTANCE;
    }
}
