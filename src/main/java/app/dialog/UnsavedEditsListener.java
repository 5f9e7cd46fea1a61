/*
 * Callback that the save button of the unsaved edits sheet invokes.
 */
package app.dialog;

public interface UnsavedEditsListener {
    void onButtonSave();
}
