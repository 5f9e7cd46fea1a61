/*
 * With a single method, a lambda or method reference can implement it.
 */
package app.ui.widget;

/**
 * A control whose colour follows a 0..100 progress, told each time its slider moves.
 */
public interface ColorPicker {
    void setColorWithProgress(int progress);
}
