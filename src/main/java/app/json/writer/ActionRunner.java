/*
 * Packs many small zero-argument callbacks into one Function0 whose kind picks the body, with
 * subject and argument holding the two captured values that each body casts to its own types. Kind
 * 0 builds a map from alternative element names to element indices and rejects duplicates. Kind 4
 * trims a navigation back stack under a lock. The default kind builds an enum descriptor from an
 * enum serializer's constants. The other kinds start or stop work, clear or toggle UI state, or
 * copy a calculation to the clipboard.
 */
package app.json.writer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.billing.BillingSession;
import app.controls.items.ControlItemLambda;
import app.units.Calculation;

import android.net.ConnectivityManager;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import y9.d0_2;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 10 runs the default branch.
     */
    public final int kind;
    /**
     * First captured value; its expected type depends on kind, and a mismatch fails with
     * ClassCastException when invoke casts it.
     */
    public final Object subject;
    public final Object argument;

    public ActionRunner(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Always builds a kind 4 runner that pops the navigator's back stack down to the entries
     * before the given entry.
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
                        // Only an element carrying exactly one z9.v_2 annotation contributes
                        // names; elements with none or with several yield null here and are
                        // skipped.
                        z9.v_2 namesAnnotation = (z9.v_2) (list.size() == 1 ? list.get(0) : null);
                        if (namesAnnotation != null) {
                            String[] names = namesAnnotation.names();
                            if (names != null) {
                                for (String name : names) {
                                    String entity;
                                    // The label only shapes the error message: it reads enum value
                                    // when the descriptor's d() equals w9.i_2.i, and property
                                    // otherwise.
                                    if (Intrinsics.areEqual(descriptor.d(), w9.i_2.i)) {
                                        entity = "enum value";
                                    } else {
                                        entity = "property";
                                    }
                                    // A name already claimed by an earlier element is an error,
                                    // not an overwrite: if elements 0 and 2 both list "id", index
                                    // 2 finds id mapped to 0, and the message names both elements.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.f(index)
                                                + " is already one of the names for " + entity + " "
                                                + descriptor.f(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                                        Intrinsics.checkNotNullParameter(message, "message");
                                        throw new SerializationException(message);
                                    }
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    // When no element has names, the shared read-only empty map is returned
                    // instead of the empty LinkedHashMap; otherwise names keep their insertion
                    // order.
                    return map.isEmpty() ? MapsKt.emptyMap() : map;
                }
            case 1:
                {
                    // Produces a view-model factory with a single initializer for BillingSession,
                    // which runs a kind 2 ControlItemLambda capturing the fragment and the item
                    // list.
                    InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                    DialogProFragment fragment = (DialogProFragment) this.subject;
                    List items = (List) this.argument;
                    ControlItemLambda initializer = new ControlItemLambda(2, fragment, items);
                    builder.addInitializer(Reflection.getOrCreateKotlinClass(BillingSession.class), initializer);
                    return builder.build();
                }
            case 2:
                ((ConnectivityManager) this.subject).unregisterNetworkCallback((T2.g_2) this.argument);
                return Unit.INSTANCE;
            case 3:
                {
                    S.u_2 state = (S.u_2) this.argument;
                    f4.q_2 block = new f4.q_2(state, null);
                    // Starts the block built from state in the captured scope with an empty extra
                    // context and the default start, and returns without waiting for it.
                    BuildersKt.launch((CoroutineScope) this.subject, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    g2.n_2 navigatorState = (g2.n_2) this.subject;
                    g2.k backStackEntry = (g2.k) this.argument;
                    // Holding the lock on navigatorState.a keeps the read of the back stack and
                    // the write of its trimmed copy together, so other code locking the same
                    // object cannot change the stack in between.
                    synchronized (navigatorState.a) {
                        MutableStateFlow backStack = navigatorState.b;
                        Iterable entries = (Iterable) backStack.getValue();
                        ArrayList list = new ArrayList<>();
                        // Keep the entries that come before the given one
                        for (Object entry : entries) {
                            if (Intrinsics.areEqual((g2.k) entry, backStackEntry)) {
                                break;
                            }
                            list.add(entry);
                        }
                        backStack.getClass();
                        // For [A, B, C] and entry B this sets [A]; if the entry is first the stack
                        // becomes empty, and if it is absent every entry is kept.
                        backStack.setValue(list);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                ((h2.p_2) this.subject).e((g2.k) this.argument, false);
                return Unit.INSTANCE;
            // Runs the subject callback first and the argument callback second.
            case 6:
                {
                    ((Function0) this.subject).invoke();
                    ((Function0) this.argument).invoke();
                    return Unit.INSTANCE;
                }
            // Clears the text state to an empty string, then drops focus without forcing it.
            case 7:
                {
                    ((MutableState) this.argument).setValue("");
                    ((FocusManager) this.subject).clearFocus(false);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Calculation item = (Calculation) this.subject;
                    new AnnotatedString(String.valueOf(item != null ? item.result : null), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    ((Function0) this.argument).invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Copies the calculation as "expression = result", for example "2+3 = 5"; the
                    // calculation must not be null here.
                    Calculation item = (Calculation) this.argument;
                    AnnotatedString text = new AnnotatedString(item.expression + " = " + item.result, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    ((ClipboardManager) this.subject).setText(text);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    MutableState state = (MutableState) this.subject;
                    // Flips the boolean; only a true-to-false flip resets the list in argument to
                    // the empty list, while a false-to-true flip leaves the list as it is.
                    state.setValue(!(Boolean) state.getValue());
                    if (!(Boolean) state.getValue()) {
                        EmptyList empty = EmptyList.INSTANCE;
                        ((MutableState) this.argument).setValue(empty);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    y9.y_2 enumSerializer = (y9.y_2) this.subject;
                    enumSerializer.getClass();
                    // Builds a descriptor named serialName, sized to the number of constants, and
                    // adds each constant's name in the order of the serializer's a array, with
                    // false as the second argument.
                    Enum[] values = enumSerializer.a;
                    int length = values.length;
                    String serialName = (String) this.argument;
                    d0_2 descriptor = new y9.x_2(serialName, length);
                    for (Enum value : values) {
                        descriptor.m(value.name(), false);
                    }
                    return descriptor;
                }
        }
    }
}
