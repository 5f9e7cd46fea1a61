/*
 * The private constructor keeps INSTANCE the only instance, so constraints and INSTANCE are the
 * same object and a comparison by identity finds the met state.
 */
package app.renvito;

/**
 * The met state of a work item's constraints: one shared instance. A not-met state is a
 * ConstraintsNotMet with its reason.
 */
public final class Defaults extends ConstraintsState {
    public static final Defaults INSTANCE = new Defaults();

    /** The met state, as the combine step (RenviToEmitter.kt) compares against it. */
    public static final ConstraintsState constraints = INSTANCE;

    private Defaults() {
    }

    @Override
    public final String toString() {
        return "ConstraintsMet";
    }
}
