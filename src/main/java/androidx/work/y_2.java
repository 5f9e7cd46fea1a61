package androidx.work;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.theme.Dimensions;

import com.google.gson.Gson;
import com.lanrivio.base.billing.BillingItemListToken;
import com.lanrivio.base.billing.BillingItemListTokenAlt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Not a WorkManager class: this holds the app's own helpers, which a minifier merged into a class it
 * placed in WorkManager's package. Only the members the app calls are here.
 */
public final class y_2 {
    /**
     * One preferences file holds both histories, with one key per purchase kind.
     */
    private static final String BILLING_PREFS = "app_billing_history";
    private static final String KEY_INAPP = "purchase_history_inapp";
    private static final String KEY_SUBS = "purchase_history_subs";

    private y_2() {
    }

    /**
     * Goes through the application context, so any Context, activity or not, reaches the same file
     * in private mode.
     */
    private static SharedPreferences billingPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(BILLING_PREFS, Context.MODE_PRIVATE);
    }

    /** The stored history of in-app purchases (an empty list when none was stored). */
    public static ArrayList I(Context context) {
        return readHistory(context, KEY_INAPP, true);
    }

    /** The stored history of subscription purchases (an empty list when none was stored). */
    public static ArrayList J(Context context) {
        return readHistory(context, KEY_SUBS, false);
    }

    /** Stores the history of in-app purchases, replacing the earlier one. */
    public static void O(Context context, List history) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this sees the new list. A null history is written as the JSON text
        // null, which readHistory turns back into an empty list.
        billingPrefs(context).edit().putString(KEY_INAPP, new Gson().toJson(history)).apply();
    }

    /** Stores the history of subscription purchases, replacing the earlier one. */
    public static void P(Context context, List history) {
        billingPrefs(context).edit().putString(KEY_SUBS, new Gson().toJson(history)).apply();
    }

    /**
     * The inApp flag only picks the Gson type token. Both kinds come back as a fresh ArrayList
     * that the caller may change without touching the stored JSON. Example: a missing key or an
     * empty string gives an empty list without parsing.
     */
    private static ArrayList readHistory(Context context, String key, boolean inApp) {
        String json = billingPrefs(context).getString(key, null);
        ArrayList history = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return history;
        }
        // Gson parse errors are runtime exceptions, so the catch covers malformed JSON. A partly
        // built list is never returned, since addAll runs only after a full parse.
        try {
            List stored = inApp ? new Gson().fromJson(json, new BillingItemListToken())
                    : new Gson().fromJson(json, new BillingItemListTokenAlt());
            if (stored != null) {
                history.addAll(stored);
            }
        } catch (RuntimeException e) {
            // An unreadable history is treated as empty; the next save replaces it.
        }
        return history;
    }

    /** The calculator screens' sizes for the current composition. */
    public static Dimensions N(Composer composer) {
        // Always returns DEFAULT; the composer is not read, so the sizes do not change with the
        // composition.
        return Dimensions.DEFAULT;
    }

    /** Fails the lookup of a required saved-state value: key is missing, null or of another type. */
    public static void H(String key) {
        // Always throws, so a call never returns normally despite the void type; callers treat it
        // as the end of their path.
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved"
                + " with a different type or if the saved state was modified unexpectedly.");
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier n(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * Reports an error that a reactive stream could not deliver: it goes to the current thread's
     * uncaught-exception handler, or is printed when there is none.
     */
    public static void L(Throwable error) {
        // The trace is printed in every case, before the handler is looked up; when the thread has
        // a handler, it then gets the same error on this thread.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /**
     * The lazy list layout behind LazyColumn (isVertical) and LazyRow: forwards to Compose's LazyList,
     * which takes the platform overscroll itself, so overscroll is not passed on. The changed masks of
     * the caller follow another parameter order; they are not forwarded, and LazyList compares every
     * argument.
     */
    public static void f(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean isVertical,
            OverscrollEffect overscroll, boolean userScrollEnabled, FlingBehavior flingBehavior,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content,
            Composer composer, int changed, int changed1, int changed2) {
        LazyListKt.LazyList(modifier, state, contentPadding, false, isVertical, flingBehavior, userScrollEnabled, 0,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
                0, 0, 0);
    }

    /**
     * WorkManager's, merged here: the id of a work spec together with its generation.
     */
    public static V2.j y(V2.q workSpec) {
        return new V2.j(workSpec.a, workSpec.b);
    }

    /**
     * EmojiCompat's, merged here: the configuration of the device's default emoji font provider,
     * or null when the device has none. Font providers are found through the system's font
     * request intent.
     */
    public static R1.g_2 u(Context context) {
        android.content.Intent intent = new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT");
        java.util.List providers = context.getPackageManager().queryIntentContentProviders(intent, 0);
        // Only the presence of a matching provider decides the result: a null or empty query
        // result gives null, and the list itself is not passed on.
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        return new R1.g_2(new R1.s_2());
    }

    /** Whether the point (x, y) lies in the rectangle, edges included. */
    public static boolean t(geometry.RectF rect, float x, float y) {
        // Edges count: with left 0 and right 10, x = 10 lies inside and x = 10.01 outside. A
        // rectangle with left above right holds no point.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * The history list (a composable in compiled form): a row with the close button "✕" (runs
     * onClose), then one row per history item in a column that scrolls; clicking an item runs
     * onCalculationClick with its calculation, and a row's delete button removes its calculation
     * through the history view model of the screen (CalculationViewModel). This list has no
     * selection mode: long press and check do nothing here.
     */
    public static void e(history.HistoryUiState state, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function1 onCalculationClick, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClose, "onClose");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCalculationClick, "onCalculationClick");
        composer.startRestartGroup(-1922187040);
        // Each parameter gets two bits of dirty: state gets 4 for changed or 2 for same, onClose
        // gets 32 or 16, and onCalculationClick gets 256 or 128.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onCalculationClick) ? 256 : 128);
        // 147 keeps the force bit and the three same bits. Example: changed 0 with nothing changed
        // gives 2 | 16 | 128 = 146, so the body is skipped while the composer skips. A changed
        // state gives 148, which masks to 144, and the body runs.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (dirty >> 3) & 14 moves onClose's bits into closeRow's first slot: a changed onClose
            // sets 32, which becomes 4.
            components.DetailComponents.closeRow(onClose, composer, (dirty >> 3) & 14);
            kotlin.jvm.functions.Function1 ignoreItem = item -> kotlin.Unit.INSTANCE;
            kotlin.jvm.functions.Function2 ignoreCheck = (item, checked) -> kotlin.Unit.INSTANCE;
            // A new provider on each pass still returns the same view model, since get takes the
            // instance already in the owner's store.
            calculator.CalculationViewModel history = new androidx.lifecycle.ViewModelProvider(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6))
                    .get(calculator.CalculationViewModel.class);
            // rememberScrollState keeps the scroll position across recompositions, starting at 0.
            components.DetailComponents.column(composer, androidx.compose.foundation.ScrollKt.verticalScroll(Modifier.Companion,
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
            app.util.BillingFlow.categoryRowContent((List) state.entries, onCalculationClick, ignoreItem, false,
                    kotlin.collections.SetsKt.emptySet(), ignoreCheck, new app.json.writer.MultiCaseLambda(history, 23),
                    composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, force) -> {
                // changed | 1 sets the force bit, so on restart the skip test above fails and the
                // body runs again with the captured arguments.
                e(state, onClose, onCalculationClick, (Composer) restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Navigation Compose's DialogHost, merged here by the minifier, for the dialog navigator the
     * merged code uses (h2.p_2). Each entry on the navigator's back stack is shown in its own Dialog.
     * The dialog's content (ContentBuilder kind 1) keeps the entry in dialogsToDispose while it is
     * shown and draws the entry's destination. Dismissing a dialog pops its entry. The stand-in
     * owners provider keeps no saved state, so no saveable state holder is passed. The destinations
     * carry no dialog properties, so the defaults apply.
     */
    public static void b(h2.p_2 dialogNavigator, Composer composer, int changed) {
        composer.startRestartGroup(294589392);
        int dirty = changed;
        // The navigator is compared only when the caller left its slot (mask 6) empty; otherwise
        // the caller's own verdict stands.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(dialogNavigator) ? 4 : 2;
        }
        // Skips only when the navigator is known to be unchanged and the force bit is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.State dialogBackStack = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                    dialogNavigator.state.b, null, composer, 0, 1);
            composer.startReplaceGroup(294595011);
            Object remembered = composer.rememberedValue();
            // The list is made once, on first composition, and is then returned from the slot
            // table on every pass, so entries that the dialog content adds persist.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList dialogsToDispose = (androidx.compose.runtime.snapshots.SnapshotStateList) remembered;
            composer.endReplaceGroup();
            for (Object item : (List) dialogBackStack.getValue()) {
                g2.k backStackEntry = (g2.k) item;
                // Keyed by the entry, so each dialog keeps its composition state when the back
                // stack reorders or an entry ahead of it leaves.
                composer.startMovableGroup(294599627, backStackEntry);
                kotlin.jvm.functions.Function0 onDismissRequest = () -> {
                    dialogNavigator.e(backStackEntry, false);
                    return kotlin.Unit.INSTANCE;
                };
                androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                        294603146, true, new app.calculator.ContentBuilder(backStackEntry, dialogNavigator, null, dialogsToDispose, backStackEntry.c, 1), composer, 54);
                androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, new androidx.compose.ui.window.DialogProperties(),
                        (kotlin.jvm.functions.Function2) content, composer, 384, 0);
                composer.endMovableGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, force) -> {
                // As in e, changed | 1 forces the body to run on restart.
                b(dialogNavigator, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
