/*
 * Subclasses supply invoke. The constructor fixes Lambda's arity at 2 to match Function2's two
 * parameters, and invoke returns Unit.
 */
package app.callbacks;

import app.appearance.AppearanceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Told which appearance row was clicked: the model and its position.
 */
public abstract class AppearanceClickCallback extends Lambda<Unit> implements Function2<AppearanceModel, Integer, Unit> {
    protected AppearanceClickCallback() {
        super(2);
    }
}
