/*
 * Modifier node that forwards pointer input to a K_2 delegate wrapping a PointerInputHandler, and
 * records handwriting state. The constructor builds the delegate and registers it with C0 before
 * keeping it. P and R pass straight through to that delegate. m copies state.a() into
 * handwritingActive, and L runs the four values of a shared m_2 through the density's C and packs
 * them with d_2.d.
 */
package app.handwriting;

import app.input.PointerInputHandler;

import A0.K_2;
import A0.o_2;
import A0.p_2;

import G0.d_2;
import G0.f_2;
import G0.l_2;
import G0.m_2;
import G0.v0_2;

import kotlin.jvm.functions.Function0;

import m0.e_2;
import m0.n_2;

public final class HandwritingModifierNode extends l_2
        implements v0_2, e_2, n_2 {
    public Function0 onStateChanged;
    public boolean handwritingActive;
    public final K_2 pointerDelegate;

    public HandwritingModifierNode(Function0 onStateChanged) {
        this.onStateChanged = onStateChanged;
        // The handler is given this node and the argument 1.
        PointerInputHandler handler = new PointerInputHandler(this, 1);
        K_2 pointerInputNode = new K_2(null, null, handler);
        // Registered through C0 right after creation, so the same delegate that P and R forward to
        // is attached to this node.
        C0(pointerInputNode);
        this.pointerDelegate = pointerInputNode;
    }

    @Override
    public void m(m0.p_2 state) {
        handwritingActive = state.a();
    }

    @Override
    public long L() {
        m_2 expansion = androidx.compose.foundation.text.handwriting.a_2.a;
        // The density is looked up from the node each time L is called.
        d1.c_2 density = f_2.v(this).y;
        return d_2.d(density.C(expansion.a), density.C(expansion.b), density.C(expansion.c),
                density.C(expansion.d));
    }

    @Override
    public void P(o_2 pass,
                  p_2 bounds, long a) {
        this.pointerDelegate.P(pass, bounds, a);
    }

    @Override
    public void R() {
        this.pointerDelegate.R();
    }
}
