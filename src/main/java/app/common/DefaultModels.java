/*
 * Exposes ModelConstants.MODELS as a constant to every implementing type.
 */
package app.common;

public interface DefaultModels {
    ModelConstants MODELS = ModelConstants.MODELS;
}
