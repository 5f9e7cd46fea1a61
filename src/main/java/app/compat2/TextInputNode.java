/*
 * Ties a modifier node to its loading state: attaching registers the node in the state, and
 * detaching asks the state to remove it. Each placement is stored in an observable state, which
 * the cursor anchor updater reads for its window transform.
 */
package app.compat2;

import logging.Logs;

import androidx.compose.ui.Modifier.Node;

import node.Attachable;
import node.Detachable;
import node.LayoutAware;
import node.Placement;

import request.CancelableRequest;

import session.InputSession;

import androidx.compose.runtime.MutableState;
import state.StateFactory;

public final class TextInputNode extends Node implements LayoutAware, Attachable, Detachable {
    public CancelableRequest controller;
    public InputSession inputSession;
    public LoadingState state;
    public final MutableState valueState;

    public TextInputNode(LoadingState state, InputSession inputSession, CancelableRequest controller) {
        this.state = state;
        this.inputSession = inputSession;
        this.controller = controller;
        this.valueState = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        LoadingState state = this.state;
        // A node that is already registered is reported with a warning and then replaced.
        if (state.node != null) {
            Logs.warn("Expected textInputModifierNode to be null");
        }
        state.node = this;
    }

    @Override
    public final void onDetach() {
        this.state.removeNode(this);
    }

    @Override
    public final void onPlaced(Placement placement) {
        valueState.setValue(placement);
    }
}
