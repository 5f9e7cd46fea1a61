package cache;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * A cache of values computed per class and per list of type arguments.
 */
public interface Keyed {
    /**
     * The value for the class with these type arguments, computed on first use. The result is a
     * kotlin.Result value: a failure of the computation is kept like a success.
     */
    Object invokeCached(KClass call, ArrayList args);
}
