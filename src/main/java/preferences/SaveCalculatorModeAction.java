/*
 * Edit block for DataStore that writes a CalculatorMode under the settings' calculatorModeKey.
 * CalculatorModeSettings.saveCalculatorMode creates it as a template with a null completion.
 * create copies the settings and mode into a new instance bound to the MutablePreferences
 * receiver, and invoke runs that copy's body immediately and returns Unit.
 */
package preferences;

import app.calculator.CalculatorMode;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveCalculatorModeAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final CalculatorMode mode;
    public final CalculatorModeSettings settings;

    /**
     * The arity passed to the superclass is fixed at 2, for the preferences receiver and the
     * continuation.
     */
    public SaveCalculatorModeAction(CalculatorModeSettings calculatorModeSettings, CalculatorMode calculatorMode, Continuation completion) {
        super(2, completion);
        this.settings = calculatorModeSettings;
        this.mode = calculatorMode;
    }

    /**
     * Each edit works on a fresh instance, so the receiver field of the template is never written.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SaveCalculatorModeAction saveCalculatorModeAction = new SaveCalculatorModeAction(this.settings, this.mode, completion);
        saveCalculatorModeAction.receiver = receiver;
        return saveCalculatorModeAction;
    }

    /**
     * The body does not suspend, so running invokeSuspend inline completes the edit before Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        SaveCalculatorModeAction saveCalculatorModeAction = (SaveCalculatorModeAction) create((MutablePreferences) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveCalculatorModeAction.invokeSuspend(unit);
        return unit;
    }

    /**
     * Stores mode.name(), the exact enum constant name, so renaming a constant changes the text
     * that is written.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(this.settings.calculatorModeKey, this.mode.name());
        return Unit.INSTANCE;
    }
}
