/*
 * Builds composable content as a `Function2` of composer and changed flags, with `kind` picking
 * one of three bodies. Kind 0 remembers two click handlers for a history list: an `ActionRunner`
 * bound to the scope and drawer, and an `ActionLambda` of kind 0. Kind 1 registers a disposable
 * effect keyed on the `g2.k` entry and wraps that entry's content in a remembered composable
 * lambda. Kind 2, set only by the typed constructor, emits a rounded column with a sweep-gradient
 * background. The column holds expression and result rows, a divider and an action row, each
 * handler remembered against the inputs it captures.
 */
package app.calculator;

import androidx.compose.ui.platform.ClipboardManager;

import material.Dividers;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import callbacks.BoundaryProxyFactory;
import com.norravo.common.launcher.ads.nativead.ApplyNativeAdCallback;
import components.DetailComponents;
import app.units.Calculation;
import app.json.writer.ActionRunner;
import history.HistoryUiState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import graphics.ColorValue;
import graphics.SweepBrush;
import shape.RoundedShapes;
import app.theme.AppTheme;
import app.theme.Dimensions;

public final class ContentBuilder implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object calculation;
    public final Object data;
    public final Object onAction;
    public final Object onBack;

    /**
     * The generic constructor is used for kinds 0 and 1, where each field is cast per branch; with
     * kind 0, `owner` is the history state, `calculation` the coroutine scope, `data` the drawer,
     * `onAction` the view model and `onBack` the callback.
     */
    public ContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.owner = obj;
        this.calculation = obj2;
        this.data = obj3;
        this.onAction = obj4;
        this.onBack = obj5;
    }

    /**
     * Always selects kind 2, the detail card.
     */
    public ContentBuilder(Dimensions dimensions, Calculation calculation, ClipboardManager clipboard, Function0 onAction, Function1 onBack) {
        this.kind = 2;
        this.owner = dimensions;
        this.calculation = calculation;
        this.data = clipboard;
        this.onAction = onAction;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two flag bits equal 2 and the composer allows skipping, the whole
                // group is skipped and the previous output stays.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1515144314);
                    boolean scopeChanged = composer.changedInstance((CoroutineScope) this.calculation);
                    DrawerState mutableState = (DrawerState) this.data;
                    boolean changed = scopeChanged | composer.changed(mutableState);
                    Object cached = composer.rememberedValue();
                    Object emptyMarker = V.k.a;
                    // The runner is rebuilt only when the scope or drawer changed or the slot has
                    // never been filled, so its identity stays stable across recompositions.
                    if (changed || cached == emptyMarker) {
                        cached = new ActionRunner(3, (CoroutineScope) this.calculation, mutableState);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 clickFunction = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1515150471);
                    HistoryUiState historyState = (HistoryUiState) this.owner;
                    boolean stateChanged = composer.changed(historyState);
                    CalculatorViewModel calculatorViewModel = (CalculatorViewModel) this.onAction;
                    boolean lambdaChanged = stateChanged | composer.changedInstance(calculatorViewModel) | composer.changed((Function1) this.onBack);
                    // The lambda captures five values, and a change in any of them rebuilds it so
                    // it never acts on a stale scope, drawer, view model or callback.
                    boolean invalid = composer.changedInstance((CoroutineScope) this.calculation) | lambdaChanged | composer.changed(mutableState);
                    Object cached2 = composer.rememberedValue();
                    if (invalid || cached2 == emptyMarker) {
                        // Arguments line up with `ActionLambda`'s constructor: history state, view
                        // model, callback, scope, drawer, then kind 0 for the history branch.
                        cached2 = new ActionLambda((HistoryUiState) this.owner, calculatorViewModel, (Function1) this.onBack, (CoroutineScope) this.calculation, mutableState, 0);
                        composer.updateRememberedValue(cached2);
                    }
                    Function1 clickFunction2 = (Function1) cached2;
                    composer.endReplaceGroup();
                    androidx.work.y_2.e(historyState, clickFunction, clickFunction2, composer, 0);
                }
                return K8.B.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    g2.k entry = (g2.k) this.owner;
                    boolean entryChanged = composer2.changedInstance(entry);
                    h2.p_2 navigator = (h2.p_2) this.calculation;
                    // The effect callback is rebuilt when either captured object changes identity.
                    boolean invalid2 = entryChanged | composer2.changedInstance(navigator);
                    Object cached3 = composer2.rememberedValue();
                    if (invalid2 || cached3 == V.k.a) {
                        cached3 = new ApplyNativeAdCallback((SnapshotStateList) this.onAction, entry, navigator, 1);
                        composer2.updateRememberedValue(cached3);
                    }
                    // Keyed on the entry, so the effect is disposed and started again whenever a
                    // different entry is shown.
                    EffectsKt.DisposableEffect(entry, (Function1) cached3, composer2, 0);
                    // The content lambda is remembered under a fixed key, which keeps one instance
                    // for this slot across recompositions.
                    ComposableLambda entryContent = ComposableLambdaKt.rememberComposableLambda(-497631156, true, new h2.m_2(0, (h2.o_2) this.onBack, entry), composer2, 54);
                    c6.b_2.a(entry, (e0.g_2) this.data, entryContent, composer2, 384);
                }
                return K8.B.a;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier sizedModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.i(Modifier.Companion, 240));
                    Dimensions dimensions = (Dimensions) this.owner;
                    Modifier clippedModifier = ClipKt.clip(sizedModifier, RoundedShapes.rounded(dimensions.cornerRadius));
                    long j = AppTheme.colors(composer3).gradientStart;
                    long j2 = AppTheme.colors(composer3).gradientStart;
                    long j3 = AppTheme.colors(composer3).gradientMiddle;
                    long j4 = AppTheme.colors(composer3).gradientMiddle;
                    long j5 = AppTheme.colors(composer3).gradientAccent;
                    long j6 = AppTheme.colors(composer3).gradientEnd;
                    long j7 = AppTheme.colors(composer3).gradientMiddle;
                    // Eight stops: start, start, middle, middle, accent, end, middle and start
                    // again. Because a sweep gradient goes all the way round, repeating
                    // gradientStart at both ends avoids a hard edge where the sweep closes.
                    List gradientColors = CollectionsKt.listOf(new Object[]{ColorValue.box(j), ColorValue.box(j2), ColorValue.box(j3), ColorValue.box(j4), ColorValue.box(j5), ColorValue.box(j6), ColorValue.box(j7), ColorValue.box(AppTheme.colors(composer3).gradientStart)});
                    Brush gradient = SweepBrush.sweepGradient(gradientColors);
                    float f = dimensions.cornerRadius;
                    Modifier backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, gradient, RoundedShapes.rounded(f));
                    // The clipped background is wrapped twice with the same rounded shape, once
                    // using borderLight and once using gradientMiddle.
                    Modifier borderedModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.a_2.h(backgroundModifier, 1), RoundedShapes.rounded(f)), AppTheme.colors(composer3).borderLight, RoundedShapes.rounded(f)), AppTheme.colors(composer3).gradientMiddle, RoundedShapes.rounded(f));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer3, 0);
                    int currentCompositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, borderedModifier);
                    G0.i_2.U7.getClass();
                    G0.A_2 nodeFactory = G0.h_2.b;
                    // Opens the column's layout node; on first insert it is created, otherwise the
                    // existing node is reused, and the matching endNode closes it after all
                    // children.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    V.b_2.v(composer3, G0.h_2.e, columnPolicy);
                    V.b_2.v(composer3, G0.h_2.d, localMap);
                    G0.g_2 setCompositeKeyHash = G0.h_2.f;
                    // The key hash is written on insert or when the remembered hash differs, so an
                    // unchanged hash costs no node update.
                    if (composer3.getInserting() || !Y8.k.a(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        h1.a_2.s(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    V.b_2.v(composer3, G0.h_2.c, materializedModifier);
                    String strStringResource = V2.f_2.L(2131951853, composer3);
                    Calculation calculation = (Calculation) this.calculation;
                    // `String.valueOf` on a null reference yields the text "null", so the row
                    // still renders when no calculation is given.
                    String strValueOf = String.valueOf(calculation != null ? calculation.expression : null);
                    composer3.startReplaceGroup(857575887);
                    ClipboardManager clipboard = (ClipboardManager) this.data;
                    boolean inputsChanged = composer3.changedInstance(clipboard) | composer3.changed(calculation);
                    Function0 clickFunction = (Function0) this.onAction;
                    boolean firstChanged = inputsChanged | composer3.changed(clickFunction);
                    Object cached4 = composer3.rememberedValue();
                    Object emptyMarker2 = V.k.a;
                    // Keyed on clipboard, calculation and the action callback, the three values
                    // this handler captures.
                    if (firstChanged || cached4 == emptyMarker2) {
                        cached4 = new BoundaryProxyFactory(clipboard, calculation, clickFunction, 3);
                        composer3.updateRememberedValue(cached4);
                    }
                    Function0 clickFunction2 = (Function0) cached4;
                    composer3.endReplaceGroup();
                    DetailComponents.valueRow(strStringResource, strValueOf, clickFunction2, composer3, 0);
                    String strStringResource2 = V2.f_2.L(2131951854, composer3);
                    String strValueOf2 = String.valueOf(calculation != null ? calculation.result : null);
                    composer3.startReplaceGroup(857590651);
                    boolean secondChanged = composer3.changed(calculation) | composer3.changed(clickFunction);
                    Object cached5 = composer3.rememberedValue();
                    // This handler captures only the calculation and the action callback, so a
                    // clipboard change does not rebuild it.
                    if (secondChanged || cached5 == emptyMarker2) {
                        cached5 = new ActionRunner(8, calculation, clickFunction);
                        composer3.updateRememberedValue(cached5);
                    }
                    Function0 clickFunction3 = (Function0) cached5;
                    composer3.endReplaceGroup();
                    DetailComponents.valueRow(strStringResource2, strValueOf2, clickFunction3, composer3, 0);
                    Dividers.divider(androidx.compose.foundation.layout.a_2.h(Modifier.Companion, dimensions.spacingMedium), 1.0f, AppTheme.colors(composer3).dividerColor, composer3, 48, 0);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, dimensions.spacingMedium), composer3, 0);
                    composer3.startReplaceGroup(857610301);
                    boolean calculationChanged = composer3.changed(calculation);
                    Function1 clickFunction4 = (Function1) this.onBack;
                    // The action-row handler is rebuilt when the calculation, the back callback or
                    // the action callback changes.
                    boolean thirdChanged = calculationChanged | composer3.changed(clickFunction4) | composer3.changed(clickFunction);
                    Object cached6 = composer3.rememberedValue();
                    if (thirdChanged || cached6 == emptyMarker2) {
                        cached6 = new BoundaryProxyFactory(calculation, clickFunction, clickFunction4, 4);
                        composer3.updateRememberedValue(cached6);
                    }
                    Function0 clickFunction5 = (Function0) cached6;
                    composer3.endReplaceGroup();
                    DetailComponents.actionRow(clickFunction5, composer3, 6);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, dimensions.spacingMedium), composer3, 0);
                    // Closes the node opened before the rows, so the rows, divider and spacers are
                    // all laid out inside the column.
                    composer3.endNode();
                }
                return K8.B.a;
        }
    }
}
