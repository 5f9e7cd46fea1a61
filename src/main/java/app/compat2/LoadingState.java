/*
 * Tracks one attached text input node and removes it only by identity.
 */
package app.compat2;

/**
 * Shared state of a text input: node is the input node attached now, or null.
 */
public final class LoadingState {
    public TextInputNode node;

    /** Forgets the node when it is the one registered; another node stays. */
    public final void removeNode(TextInputNode node) {
        // The check compares references, not equals, so an equal but different node leaves the
        // field set.
        if (this.node == node) {
            this.node = null;
        }
    }
}
