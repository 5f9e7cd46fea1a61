package app.renvito;

/**
 * What a work item's constraints say at one moment: met, or not met for a reason
 * (ConstraintsNotMet).
 */
public abstract class ConstraintsState {
}
