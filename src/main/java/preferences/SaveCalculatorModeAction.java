package preferences;

import app.calculator.CalculatorMode;

import K8.B;

import O8.d_2;

import P1.b_2;

import Q8.i_2;

import X8.e_2;

/**
 * Writes the chosen mode under calculatorModeKey. The receiver is the mutable preferences passed
 * in by the edit call.
 */
public final class SaveCalculatorModeAction extends i_2 implements e_2 {

    public Object receiver;
    public final CalculatorMode mode;
    public final CalculatorModeSettings settings;

    public SaveCalculatorModeAction(CalculatorModeSettings calculatorModeSettings, CalculatorMode calculatorMode, d_2 completion) {
        super(2, completion);
        this.settings = calculatorModeSettings;
        this.mode = calculatorMode;
    }

    @Override
    public final d_2 create(Object receiver, d_2 completion) {
        SaveCalculatorModeAction saveCalculatorModeAction = new SaveCalculatorModeAction(this.settings, this.mode, completion);
        saveCalculatorModeAction.receiver = receiver;
        return saveCalculatorModeAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Builds a fresh copy bound to this receiver so that concurrent edits never share one
        // receiver field.
        SaveCalculatorModeAction saveCalculatorModeAction = (SaveCalculatorModeAction) create((b_2) receiver, (d_2) completion);
        B unit = B.a;
        saveCalculatorModeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K8.a_2.e(result);
        ((b_2) this.receiver).d(this.settings.calculatorModeKey, this.mode.name());
        return B.a;
    }
}
