package app.ui.content;

import composable.ComposableLambda;

/**
 * Each singleton wraps one IconLambdas variant. Its key is a fixed number, so the composer can
 * recognise the same lambda across recompositions.
 */
public abstract class LambdaSingletons {
    public static final ComposableLambda contentOne;
    public static final ComposableLambda contentTwo;
    public static final ComposableLambda contentThree;

    static {
        IconLambdas iconLambdas = IconLambdas.firstLambda;
        // The false argument marks these as not tracked. The wrapped instances are static and
        // never change.
        contentOne = new ComposableLambda(-1510258558, iconLambdas, false);
        IconLambdas iconLambdas2 = IconLambdas.secondLambda;
        contentTwo = new ComposableLambda(-1328525309, iconLambdas2, false);
        IconLambdas iconLambdas3 = IconLambdas.thirdLambda;
        contentThree = new ComposableLambda(1640783228, iconLambdas3, false);
    }
}
