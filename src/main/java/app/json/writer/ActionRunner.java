package app.json.writer;

import H0.p0_2;

import V.X_2;

import android.net.ConnectivityManager;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n9.b0_2;

import y9.d0_2;

/**
 * kind selects the action; the types of subject and argument must match the chosen kind.
 */
public final class ActionRunner implements X8.a_2 {
    public final int kind;
    public final Object subject;
    public final Object argument;

    public ActionRunner(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * The flag is unused; this form always builds a kind 4 action.
     */
    public ActionRunner(g2.n_2 navigatorState, g2.k backStackEntry, boolean unusedFlag) {
        this.kind = 4;
        this.subject = navigatorState;
        this.argument = backStackEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Maps every alternative name of the descriptor's elements to the element index
                    Map map = new LinkedHashMap<>();
                    z9.c_2 json = (z9.c_2) this.argument;
                    z9.j configuration = json.a;
                    w9.g_2 descriptor = (w9.g_2) this.subject;
                    A9.r_2.m(descriptor, json);
                    int count = descriptor.e();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = (Iterable) descriptor.g(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof z9.v_2) {
                                list.add(annotation);
                            }
                        }
                        // Only a single names annotation counts; none, or more than one, is
                        // ignored.
                        z9.v_2 namesAnnotation = (z9.v_2) (list.size() == 1 ? list.get(0) : null);
                        if (namesAnnotation != null) {
                            String[] names = namesAnnotation.names();
                            if (names != null) {
                                for (String name : names) {
                                    String entity;
                                    if (Y8.k.a(descriptor.d(), w9.i_2.i)) {
                                        entity = "enum value";
                                    } else {
                                        entity = "property";
                                    }
                                    // A name already claimed by another element throws and names
                                    // both elements.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.f(index)
                                                + " is already one of the names for " + entity + " "
                                                + descriptor.f(((Number) L8.C_2.y0(name, map)).intValue()) + " in " + descriptor;
                                        Y8.k.e(message, "message");
                                        throw new SerializationException(message);
                                    }
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    // An empty result is replaced by the shared empty map.
                    return map.isEmpty() ? L8.v_2.b : map;
                }
            case 1:
                {
                    j3.d_2 builder = new j3.d_2(23);
                    DialogProFragment fragment = (DialogProFragment) this.subject;
                    List items = (List) this.argument;
                    M4.c_2 initializer = new M4.c_2(2, fragment, items);
                    builder.c(Y8.x_2.a(P5.f_2.class), initializer);
                    return builder.f();
                }
            case 2:
                ((ConnectivityManager) this.subject).unregisterNetworkCallback((T2.g_2) this.argument);
                return K8.B.a;
            case 3:
                {
                    S.u_2 state = (S.u_2) this.argument;
                    f4.q_2 block = new f4.q_2(state, null);
                    k9.z_2.x((k9.x_2) this.subject, null, null, block, 3);
                    return K8.B.a;
                }
            case 4:
                {
                    g2.n_2 navigatorState = (g2.n_2) this.subject;
                    g2.k backStackEntry = (g2.k) this.argument;
                    // Holds the state's lock so the back stack is read and replaced as one step.
                    synchronized (navigatorState.a) {
                        b0_2 backStack = navigatorState.b;
                        Iterable entries = (Iterable) backStack.getValue();
                        ArrayList list = new ArrayList<>();
                        // Keep the entries that come before the given one
                        for (Object entry : entries) {
                            // Stops at the first entry equal to the given one, so that entry and
                            // every later entry are dropped; if none matches, the list is
                            // unchanged.
                            if (Y8.k.a((g2.k) entry, backStackEntry)) {
                                break;
                            }
                            list.add(entry);
                        }
                        backStack.getClass();
                        backStack.k(null, list);
                    }
                    return K8.B.a;
                }
            case 5:
                ((h2.p_2) this.subject).e((g2.k) this.argument, false);
                return K8.B.a;
            case 6:
                {
                    ((X8.a_2) this.subject).invoke();
                    ((X8.a_2) this.argument).invoke();
                    return K8.B.a;
                }
            case 7:
                {
                    ((X_2) this.argument).setValue("");
                    ((m0.j) (m0.i_2) this.subject).b(8, false, true);
                    return K8.B.a;
                }
            case 8:
                {
                    m4.a_2 item = (m4.a_2) this.subject;
                    new R0.g_2(String.valueOf(item != null ? item.b : null));
                    ((X8.a_2) this.argument).invoke();
                    return K8.B.a;
                }
            case 9:
                {
                    m4.a_2 item = (m4.a_2) this.argument;
                    R0.g_2 text = new R0.g_2(item.a + " = " + item.b);
                    ((H0.i_2) (p0_2) this.subject).a(text);
                    return K8.B.a;
                }
            case 10:
                {
                    X_2 state = (X_2) this.subject;
                    // When the toggle turns off, the second state is reset to the empty value.
                    state.setValue(!(Boolean) state.getValue());
                    if (!(Boolean) state.getValue()) {
                        L8.w_2 empty = L8.w_2.b;
                        ((X_2) this.argument).setValue(empty);
                    }
                    return K8.B.a;
                }
            default:
                {
                    y9.y_2 enumSerializer = (y9.y_2) this.subject;
                    enumSerializer.getClass();
                    Enum[] values = enumSerializer.a;
                    int length = values.length;
                    String serialName = (String) this.argument;
                    // The descriptor is built with one element per enum constant, in declaration
                    // order, named by name().
                    d0_2 descriptor = new y9.x_2(serialName, length);
                    for (Enum value : values) {
                        descriptor.m(value.name(), false);
                    }
                    return descriptor;
                }
        }
    }
}
