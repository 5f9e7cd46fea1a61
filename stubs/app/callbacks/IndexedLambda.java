// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A one-argument lambda with its kind and two captured values; the invoke of a kind is given by body. */
@SuppressWarnings("rawtypes")
public class IndexedLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public Function1<Object, Object> body;

    public IndexedLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        return this.body != null ? this.body.invoke(value) : Unit.INSTANCE;
    }
}
