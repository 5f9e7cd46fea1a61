// Stand-in for a Jetpack Compose internal (InputMethodManagerImpl), under the name the merged code calls.
package input;

/** The input method manager of one view: immLazy yields the system service, keyboardController shows and hides. */
public class InputMethodManagerWrapper {
    public final Object view;
    public final Object immLazy;
    public final Object keyboardController;

    public InputMethodManagerWrapper(Object view, Object immLazy, Object keyboardController) {
        this.view = view;
        this.immLazy = immLazy;
        this.keyboardController = keyboardController;
    }
}
