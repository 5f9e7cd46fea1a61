/*
 * Wraps the three IconLambdas instances in ComposableLambdaImpl objects once, when this class is
 * first used, so every caller shares the same composable content values.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaSingletons {
    public static final ComposableLambda contentOne;
    public static final ComposableLambda contentTwo;
    public static final ComposableLambda contentThree;

    static {
        IconLambdas iconLambdas = IconLambdas.firstLambda;
        // Each wrapper gets its own fixed integer key and is created with tracking off (false).
        contentOne = new ComposableLambdaImpl(-1510258558, false, iconLambdas);
        IconLambdas iconLambdas2 = IconLambdas.secondLambda;
        contentTwo = new ComposableLambdaImpl(-1328525309, false, iconLambdas2);
        IconLambdas iconLambdas3 = IconLambdas.thirdLambda;
        contentThree = new ComposableLambdaImpl(1640783228, false, iconLambdas3);
    }
}
