/*
 * A single-method interface, so a lambda can implement it.
 */
package app.ui.widget;

/**
 * A single action fired by a control (for example the control center's cancel button).
 */
public interface ActionCallback {
    void onAction();
}
