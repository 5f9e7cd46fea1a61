/*
 * Implemented by an input so that its action button can submit it.
 */
package inputs;

/**
 * Submits the input it belongs to when its action button is clicked (ActionClickListener kind 16).
 */
public interface ActionHandler {
    void submit();
}
