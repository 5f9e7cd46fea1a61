/*
 * Routes two-argument callbacks for three receivers through one function-reference class, chosen
 * by kind. Kind 0 computes a per-element flag and records it on an OptionalFieldReader. Kind 1
 * forwards a direction and bounds to H0.x_2.h. Every other kind handles a focus change on a y.H_2
 * node. The focus branch keeps three pieces of node state in step with the focus flag: a pinned
 * handle in v, the coordinates passed to the observer, and an interaction value in u.
 */
package app.json.writer;

import G0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

/**
 * One reference type serves several callbacks; kind picks the body, and the receiver must
 * match it.
 */
public final class DispatchReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Values 0 and 1 select their own branches; any other value runs the focus branch.
     */
    public final int kind;

    public DispatchReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w9.g_2 descriptor = (w9.g_2) obj;
                int index = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                OptionalFieldReader optionalFieldReader = (OptionalFieldReader) this.receiver;
                optionalFieldReader.getClass();
                // True only when descriptor.l(index) is false and the element descriptor's b() is
                // true; for example, l returning true gives false whatever b returns.
                boolean result = (descriptor.l(index) || !descriptor.h(index).b()) ? false : true;
                // The receiver keeps only the last computed value, so its present field reflects
                // the most recently checked element.
                optionalFieldReader.present = result;
                return Boolean.valueOf(result);
            case 1:
                m0.c_2 direction = (m0.c_2) obj;
                n0.c_2 bounds = (n0.c_2) obj2;
                H0.x_2 view = (H0.x_2) this.receiver;
                return H0.x_2.h(view, direction, bounds);
            default:
                m0.p_2 previous = (m0.p_2) obj;
                m0.p_2 current = (m0.p_2) obj2;
                y.H_2 node = (y.H_2) this.receiver;
                // Nothing happens unless node.p is set and the focus flag differs between the
                // previous and current states; a change that keeps the same flag is ignored.
                if (node.p) {
                    boolean focused = current.a();
                    if (focused != previous.a()) {
                        H0.p_2 listener = node.t;
                        if (listener != null) {
                            listener.invoke(focused);
                        }
                        if (focused) {
                            BuildersKt.launch(node.q0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new y.G_2(node, null));
                            Ref.ObjectRef handleRef = new Ref.ObjectRef();
                            // The lambda may store a handle in handleRef; when it does, a() is
                            // called on it before it is kept in node.v, so a later focus loss can
                            // call b() on that same handle.
                            G0.f_2.r(node, new A0.d_2(26, handleRef, node));
                            I.E_2 pinnedHandle = (I.E_2) handleRef.element;
                            if (pinnedHandle != null) {
                                pinnedHandle.a();
                            } else {
                                pinnedHandle = null;
                            }
                            node.v = pinnedHandle;
                            i0_2 coordinates = node.w;
                            // The observer receives the coordinates only when they exist and
                            // K0().p is set; on focus loss it receives null instead.
                            if (coordinates != null && coordinates.K0().p) {
                                y.I_2 observer = node.G0();
                                if (observer != null) {
                                    observer.C0(node.w);
                                }
                            }
                        } else {
                            I.E_2 oldHandle = node.v;
                            if (oldHandle != null) {
                                oldHandle.b();
                            }
                            node.v = null;
                            y.I_2 observer = node.G0();
                            if (observer != null) {
                                observer.C0(null);
                            }
                        }
                        G0.f_2.n(node);
                        C.k interactionSource = node.s;
                        if (interactionSource != null) {
                            if (focused) {
                                // Any outstanding C.d_2 is closed with a C.e_2 wrapping it before
                                // a new one is emitted, so node.u holds at most one open value at
                                // a time.
                                C.d_2 oldFocus = node.u;
                                if (oldFocus != null) {
                                    node.F0(interactionSource, new C.e_2(oldFocus));
                                    node.u = null;
                                }
                                C.d_2 newFocus = new C.d_2();
                                node.F0(interactionSource, newFocus);
                                node.u = newFocus;
                            } else {
                                C.d_2 oldFocus = node.u;
                                if (oldFocus != null) {
                                    node.F0(interactionSource, new C.e_2(oldFocus));
                                    node.u = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
