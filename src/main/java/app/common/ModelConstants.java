/*
 * A stateless singleton: the private constructor leaves MODELS as the only instance, built when
 * the class is initialised.
 */
package app.common;

/**
 * The shared model constants that DefaultModels exposes as MODELS: one instance, created when the
 * class is first loaded.
 */
public final class ModelConstants {
    public static final ModelConstants MODELS = new ModelConstants();

    private ModelConstants() {
    }
}
