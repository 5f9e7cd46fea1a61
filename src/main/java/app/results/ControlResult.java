package app.results;

/**
 * What a control view is given to report back to the control center once its action has
 * started. The control center's AdLoadEvent (kind 9) is the only implementation; callers cast to
 * it to close the panel.
 */
public interface ControlResult {
}
