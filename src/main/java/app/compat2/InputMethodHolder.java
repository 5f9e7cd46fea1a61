/*
 * A mutable holder: the public node field can be replaced after construction, including with null.
 */
package app.compat2;

/**
 * Holds the text input node whose placement the cursor anchor info is mapped through.
 */
public final class InputMethodHolder {
    public TextInputNode textInputNode;

    public InputMethodHolder(TextInputNode textInputNode) {
        this.textInputNode = textInputNode;
    }
}
