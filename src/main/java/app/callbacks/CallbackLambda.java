/*
 * Bundles many single-argument callbacks into one Lambda whose integer tag picks the body that
 * invoke runs, with owner and arg supplying the context each body casts to its own types. Tags 0
 * to 12 each have a case, and any other tag falls to the default, which runs owner as a function
 * and then stores a packed color in a theme state. The bodies update a locked cache, format an
 * edit command as a log line, show a popup, settle a future from a finished job, remove a posted
 * runnable, draw nodes, launch or register sessions, or unsubscribe.
 */
package app.callbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobSupportKt;

import viewmodel.CalculatorViewModel;

import drawing.DrawScope;
import drawing.NativeAdHolder;

import kotlin.Unit;

import java.util.Map;

import state.Scope;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

import strings.StringUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.preference.NativeAdSettings;
import preference.PreferenceStore;

import theme.ColorValue;
import theme.ThemeHolder;

import subscriptions.Subscriber;
import subscriptions.Subscription;

import geometry.IntOffset;

import markers.Marker;

import collections.ObserverList;

import popup.PositionProvider;
import popup.Popup;
import popup.PopupResult;

import futures.FutureObserver;
import futures.FutureState;
import futures.Indenter;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;

import handlers.HandlerHolder;

import tasks.CancelRunnable;

import values.PackedValue;

import overlay.ClickHolder;
import overlay.OverlayHolder;


import animation.AlphaState;

import session.Session;
import session.SessionBlock;
import session.SessionHandle;
import session.SessionListener;

import java.util.concurrent.CancellationException;

public final class CallbackLambda extends Lambda implements Function1 {

    // Selects which of the merged callback bodies runs.
    public final int tag;

    /**
     * First context value, whose type depends on tag: for example the settings holding the cache
     * and its lock in case 0, or the parent Session in case 9.
     */
    public final Object owner;

    /**
     * Second context value, also cast per case: the cache key in case 0, the PositionProvider in
     * case 2, and the JobSupport whose state is read in case 3.
     */
    public final Object arg;

    public CallbackLambda(int tag, Object owner, Object arg) {

        // Arity 1 matches Function1, since invoke takes a single argument.
        super(1);

        this.tag = tag;

        this.owner = owner;

        this.arg = arg;

    }

    /**
     * Casts the argument and both context fields to the types the current tag expects, so a tag
     * paired with values of other types fails with ClassCastException at the first cast.
     */
    @Override public final Object invoke(Object object) {

        switch (tag) {

            case 0: {

                ValueHolder valueHolder = (ValueHolder) object;

                NativeAdSettings preferenceStoreImpl = (NativeAdSettings) owner;

                // Holding the store's lock makes the put or remove atomic with respect to any
                // other block synchronized on that same lock.
                synchronized (preferenceStoreImpl.lock) {

                    // A present holder is cached under the key in arg, and an absent one evicts
                    // that key, so this path stores only holders whose present flag is true.
                    if (valueHolder.present) {

                        ((Map) preferenceStoreImpl.cache).put((ImageResizeConfig) arg, valueHolder);

                    } else {

                        ((Map) preferenceStoreImpl.cache).remove((ImageResizeConfig) arg);

                    }

                }

                return Unit.INSTANCE;

            }

            case 1: {

                EditCommand editCommand = (EditCommand) object;

                // Marks the line with " > " when the command is the same instance as owner, and
                // otherwise pads it with three spaces so the lines stay aligned.
                StringBuilder operations = Indenter.prefix(((EditCommand) owner) == editCommand ? " > " : "   ");

                PreferenceStore snapshotOperations = (PreferenceStore) arg;

                // Dereferences arg, so a null arg throws NullPointerException here.
                snapshotOperations.getClass();

                String typeName;

                // Commit and composing-text commands report only their text length and new cursor
                // position. For example, committing "abc" appends length 3, and the cursor is then
                // added through StringUtils.appendPosition with a closing ')'.
                if (editCommand instanceof CommitTextCommand) {
                    StringBuilder stringBuilder = new StringBuilder("CommitTextCommand(text.length=");

                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;

                    stringBuilder.append(commitTextCommand.getAnnotatedString().getText().length());

                    stringBuilder.append(", newCursorPosition=");

                    typeName = StringUtils.appendPosition(stringBuilder, commitTextCommand.getNewCursorPosition(), ')');

                } else if (editCommand instanceof SetComposingTextCommand) {
                    StringBuilder stringBuilder2 = new StringBuilder("SetComposingTextCommand(text.length=");

                    SetComposingTextCommand composingTextCommand = (SetComposingTextCommand) editCommand;

                    stringBuilder2.append(composingTextCommand.getAnnotatedString().getText().length());

                    stringBuilder2.append(", newCursorPosition=");

                    typeName = StringUtils.appendPosition(stringBuilder2, composingTextCommand.getNewCursorPosition(), ')');

                } else if (editCommand instanceof SetSelectionCommand) {
                    // These command types are described by their own toString.
                    typeName = editCommand.toString();
                } else if (editCommand instanceof DeleteSurroundingTextInCodePointsCommand) {
                    typeName = editCommand.toString();
                } else if (editCommand instanceof DeleteSurroundingTextCommand) {
                    typeName = editCommand.toString();
                } else if (editCommand instanceof SetComposingRegionCommand) {
                    typeName = editCommand.toString();
                } else if (editCommand instanceof FinishComposingTextCommand) {
                    FinishComposingTextCommand finishComposingTextCommand = (FinishComposingTextCommand) editCommand;

                    // The getClass call only forces a null check, and the label is a fixed string.
                    finishComposingTextCommand.getClass();

                    typeName = "FinishComposingTextCommand()";

                } else if (editCommand instanceof DeleteAllCommand) {
                    DeleteAllCommand deleteAllCommand = (DeleteAllCommand) editCommand;

                    deleteAllCommand.getClass();

                    typeName = "DeleteAllCommand()";
                } else {

                    // Any other subclass is named by its Kotlin simple name, which is null for
                    // anonymous classes, hence the fallback label.
                    String typeName2 = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();

                    typeName = "Unknown EditCommand: " + (typeName2 != null ? typeName2 : "{anonymous EditCommand}");
                }

                operations.append(typeName);

                return operations.toString();
            }

            case 2: {

                Scope scope = (Scope) object;

                Popup frameClockCallback = (Popup) owner;

                // Installs arg as the provider before show is called, so the popup is shown with
                // it already in place.
                frameClockCallback.setPositionProvider((PositionProvider) arg);

                frameClockCallback.show();

                return new PopupResult();
            }

            case 3: {

                // Acts as a completion handler. A null cause means the job in arg finished
                // normally, a CancellationException means it was cancelled, and any other
                // throwable is its failure.
                Throwable th = (Throwable) object;

                FutureObserver futureValue = (FutureObserver) owner;

                if (th == null) {
                    // Reads the job's raw state to obtain the result, since the handler receives
                    // only the cause.
                    Object state = ((JobSupport) CallbackLambda.this.arg).getState$kotlinx_coroutines_core();

                    if (state instanceof Incomplete) {
                        // An Incomplete state means the result cannot be read yet, so this path
                        // refuses to continue.
                        throw new IllegalStateException("This job has not completed yet");
                    }

                    if (state instanceof CompletedExceptionally) {
                        // An exceptional state rethrows its stored cause unchecked via rethrow.
                        throw rethrow(((CompletedExceptionally) state).cause);
                    }

                    // Unwraps the completed state to the job's result value.
                    Object completedValue = JobSupportKt.unboxState(state);

                    // Each branch sets done before the future is touched.
                    futureValue.done = true;

                    FutureState futureState = futureValue.state;

                    // The three references are dropped only when set returns true, and otherwise
                    // stay as they were.
                    if (futureState != null && futureState.future.set(completedValue)) {
                        futureValue.subscription = null;

                        futureValue.state = null;

                        futureValue.deferred = null;
                    }
                    return Unit.INSTANCE;
                } else if (th instanceof CancellationException) {

                    futureValue.done = true;

                    FutureState futureState2 = futureValue.state;

                    // cancel(true) asks for interruption, and as in the other branches the fields
                    // are cleared only when the call returns true.
                    if (futureState2 != null && futureState2.future.cancel(true)) {
                        futureValue.subscription = null;

                        futureValue.state = null;

                        futureValue.deferred = null;
                    }
                    return Unit.INSTANCE;
                } else {

                    futureValue.done = true;

                    FutureState futureState3 = futureValue.state;

                    if (futureState3 != null && futureState3.future.setException(th)) {
                        futureValue.subscription = null;

                        futureValue.state = null;

                        futureValue.deferred = null;
                    }
                    return Unit.INSTANCE;
                }
            }

            case 4: {

                Throwable th2 = (Throwable) object;

                HandlerHolder scrollerHolder = (HandlerHolder) owner;

                // Runs for any throwable, null included, and removes the pending runnable from the
                // handler's queue.
                scrollerHolder.handler.removeCallbacks((CancelRunnable) arg);

                return Unit.INSTANCE;
            }

            case 5: {

                NativeAdHolder nativeAdHolder = (NativeAdHolder) object;

                // Cases 5 and 6 differ only in the value taken from arg: the click function here,
                // or the overlay shape below.
                NativeAdHolder.drawNode$default(nativeAdHolder, (DrawScope) owner, 0, 0, ((ClickHolder) arg).clickFunction, 4);

                return Unit.INSTANCE;
            }

            case 6: {

                NativeAdHolder nativeAdHolder2 = (NativeAdHolder) object;

                NativeAdHolder.drawNode$default(nativeAdHolder2, (DrawScope) owner, 0, 0, ((OverlayHolder) arg).shape, 4);

                return Unit.INSTANCE;
            }

            case 7: {

                NativeAdHolder nativeAdHolder3 = (NativeAdHolder) object;

                // Reads the animated float once and passes it to drawPainter as the alpha.
                float f = ((AlphaState) arg).animatable.getFloatValue();

                DrawScope drawScope = (DrawScope) owner;

                nativeAdHolder3.getClass();

                // origin is packed into both 32-bit halves of a long, and with origin 0 the packed
                // value is 0.
                long origin = 0;

                NativeAdHolder.prepare(nativeAdHolder3, drawScope);

                drawScope.drawPainter(IntOffset.plus((origin & 4294967295L) | (origin << 32), drawScope.size), f, null);

                return Unit.INSTANCE;
            }

            case 8: {

                Scope scope2 = (Scope) object;

                // UNDISPATCHED runs the session block in the calling thread until its first
                // suspension, and Marker(1) is returned right after launch.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;

                SessionBlock sessionBlock = new SessionBlock((Session) arg, null);

                BuildersKt.launch((CoroutineScope) owner, EmptyCoroutineContext.INSTANCE, coroutineStart, sessionBlock);

                return new Marker(1);
            }

            case 9: {

                Scope scope3 = (Scope) object;

                Session session = (Session) owner;

                ObserverList objectList = session.childSessions;

                Session record = (Session) arg;

                // The child is added to childSessions before the view model is built around the
                // two sessions.
                objectList.add(record);

                return new CalculatorViewModel(7, session, record);
            }

            case 10: {

                Scope scope4 = (Scope) object;

                // Unlike cases 9 and 11, nothing is added to a list here, and the handle goes
                // straight into the view model.
                return new CalculatorViewModel(8, (Session) owner, (SessionHandle) arg);
            }

            case 11: {

                Scope scope5 = (Scope) object;

                Session session2 = (Session) owner;

                ObserverList sessionEventListenerList = session2.listeners;

                SessionListener sessionEventListener = (SessionListener) arg;

                // The listener is registered before the view model is built around the session and
                // the listener.
                sessionEventListenerList.add(sessionEventListener);

                return new CalculatorViewModel(9, session2, sessionEventListener);
            }

            case 12: {

                Throwable th3 = (Throwable) object;

                // Unsubscribes for any throwable, null included.
                Subscription subscription = (Subscription) arg;

                ((Subscriber) owner).unsubscribe(subscription);

                return Unit.INSTANCE;
            }

            default: {

                // The packed long is read before owner runs, then wrapped as a ColorValue and
                // written to the theme state.
                long value = ((PackedValue) object).packedValue;

                ((Function0) owner).invoke();

                ColorValue platformSafeColorValue = new ColorValue(value);

                ((ThemeHolder) arg).state.setValue(platformSafeColorValue);

                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no exception type has to be declared. The method throws
        // before its RuntimeException return type is ever used, which lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
