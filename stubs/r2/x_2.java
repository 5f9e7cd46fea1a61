// Stand-in for a Room internal, under the minified name the merged code calls: a query result that
// is computed on demand, on the calling thread, each time d() is called.
package r2;

import java.util.concurrent.Callable;

public final class x_2 {
    public final Callable<?> computeFunction;

    public x_2(Callable<?> computeFunction) {
        this.computeFunction = computeFunction;
    }

    /** Runs the query now and returns its result. */
    public Object d() {
        try {
            return this.computeFunction.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database query result", e);
        }
    }
}
