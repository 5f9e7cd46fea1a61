package app.ui.widget;

/**
 * A control's single action, under the name that the panel's status row (ColorStateConsumer)
 * implements: the same callback as ActionCallback.
 */
public interface ActionListener extends ActionCallback {
}
