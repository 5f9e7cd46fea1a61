package app.calculator;

import H0.p0_2;

import S.v0_2;

import V.i0_2;

import java.util.List;

import callbacks.BoundaryProxyFactory;
import com.norravo.common.launcher.ads.nativead.EntryEffectLambda;
import components.DetailComponents;
import app.units.Calculation;
import app.json.writer.ActionRunner;
import history.HistoryUiState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import theme.AppTheme;
import theme.Dimensions;

/**
 * Composable content with three variants chosen by kind: 0 is the history list, 1 is a back-stack
 * entry host, and any other value is the calculation detail card. The typed constructor always
 * builds the detail card (kind 2).
 */
public final class ContentBuilder implements X8.e_2 {
    public final int kind;
    public final Object owner;
    public final Object calculation;
    public final Object data;
    public final Object onAction;
    public final Object onBack;

    public ContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.owner = obj;
        this.calculation = obj2;
        this.data = obj3;
        this.onAction = obj4;
        this.onBack = obj5;
    }

    public ContentBuilder(Dimensions dimensions, Calculation calculation, p0_2 clipboard, X8.a_2 onAction, X8.c_2 onBack) {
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
                V.o_2 composer = (V.o_2) obj;
                // Low bits equal to 2 mean no parameter changed, so when the composer allows
                // skipping, the whole body is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    composer.S(1515144314);
                    boolean scopeChanged = composer.i((k9.x_2) this.calculation);
                    S.u_2 mutableState = (S.u_2) this.data;
                    boolean changed = scopeChanged | composer.g(mutableState);
                    Object cached = composer.H();
                    V.S_2 emptyMarker = V.k.a;
                    // The click lambda is rebuilt only when the scope or sheet state instance
                    // changed, or on first composition when the slot is still empty. Otherwise the
                    // cached instance is reused, so the list does not see a new lambda on every
                    // recomposition.
                    if (changed || cached == emptyMarker) {
                        cached = new ActionRunner(3, (k9.x_2) this.calculation, mutableState);
                        composer.d0(cached);
                    }
                    X8.a_2 clickFunction = (X8.a_2) cached;
                    composer.p(false);
                    composer.S(1515150471);
                    HistoryUiState historyState = (HistoryUiState) this.owner;
                    boolean stateChanged = composer.g(historyState);
                    CalculatorViewModel calculatorViewModel = (CalculatorViewModel) this.onAction;
                    boolean lambdaChanged = stateChanged | composer.i(calculatorViewModel) | composer.g((X8.c_2) this.onBack);
                    // Every input the lambda captures is checked: history state, view model,
                    // callback, scope and sheet state. Leaving one out would keep a lambda that
                    // captures a stale value.
                    boolean invalid = composer.i((k9.x_2) this.calculation) | lambdaChanged | composer.g(mutableState);
                    Object cached2 = composer.H();
                    if (invalid || cached2 == emptyMarker) {
                        cached2 = new ActionLambda((HistoryUiState) this.owner, calculatorViewModel, (Function1) this.onBack, (CoroutineScope) this.calculation, mutableState, 0);
                        composer.d0(cached2);
                    }
                    X8.c_2 clickFunction2 = (X8.c_2) cached2;
                    composer.p(false);
                    androidx.work.y_2.e(historyState, clickFunction, clickFunction2, composer, 0);
                }
                return K8.B.a;
            case 1:
                V.o_2 composer2 = (V.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    g2.k entry = (g2.k) this.owner;
                    boolean entryChanged = composer2.i(entry);
                    h2.p_2 navigator = (h2.p_2) this.calculation;
                    boolean invalid2 = entryChanged | composer2.i(navigator);
                    Object cached3 = composer2.H();
                    // The effect lambda is recreated only when the entry or the navigator changes.
                    if (invalid2 || cached3 == V.k.a) {
                        cached3 = new EntryEffectLambda((f0.r_2) this.onAction, entry, navigator, 1);
                        composer2.d0(cached3);
                    }
                    V.b_2.c(entry, (X8.c_2) cached3, composer2);
                    d0.c_2 entryContent = d0.h_2.d(-497631156, new h2.m_2(0, (h2.o_2) this.onBack, entry), composer2);
                    // The flag value 384 is passed to the callee as is. It belongs to the callee's
                    // calling convention.
                    c6.b_2.a(entry, (e0.g_2) this.data, entryContent, composer2, 384);
                }
                return K8.B.a;
            default:
                V.o_2 composer3 = (V.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    // The card has a fixed width of 240 and is clipped to the theme corner radius
                    // before the gradient is drawn, so the gradient does not spill past the
                    // corners.
                    h0.p_2 sizedModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.i(h0.m_2.a, 240));
                    Dimensions dimensions = (Dimensions) this.owner;
                    h0.p_2 clippedModifier = c6.b_2.t(sizedModifier, K.e_2.a(dimensions.cornerRadius));
                    long j = AppTheme.colors(composer3).gradientPrimary;
                    long j2 = AppTheme.colors(composer3).gradientPrimary;
                    long j3 = AppTheme.colors(composer3).gradientSecondary;
                    long j4 = AppTheme.colors(composer3).gradientSecondary;
                    long j5 = AppTheme.colors(composer3).gradientTertiary;
                    long j6 = AppTheme.colors(composer3).gradientQuaternary;
                    long j7 = AppTheme.colors(composer3).gradientSecondary;
                    // Eight stops, starting and ending on the primary color, so both ends of the
                    // gradient match.
                    List gradientColors = L8.m_2.C0(new o0.p_2[]{new o0.p_2(j), new o0.p_2(j2), new o0.p_2(j3), new o0.p_2(j4), new o0.p_2(j5), new o0.p_2(j6), new o0.p_2(j7), new o0.p_2(AppTheme.colors(composer3).gradientPrimary)});
                    o0.x_2 gradient = new o0.x_2(gradientColors);
                    float f = dimensions.cornerRadius;
                    h0.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, gradient, K.e_2.a(f));
                    // Padding of 1 leaves room for two borders drawn with the same shape: an
                    // outline-colored one, then a secondary-gradient-colored one.
                    h0.p_2 borderedModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.b(c6.b_2.t(androidx.compose.foundation.layout.a_2.h(backgroundModifier, 1), K.e_2.a(f)), AppTheme.colors(composer3).outline, K.e_2.a(f)), AppTheme.colors(composer3).gradientSecondary, K.e_2.a(f));
                    E.v_2 columnPolicy = E.t_2.a(E.j.c, h0.c_2.o, composer3, 0);
                    int currentCompositeKeyHash = composer3.P;
                    i0_2 localMap = composer3.m();
                    h0.p_2 materializedModifier = h0.a_2.d(composer3, borderedModifier);
                    G0.i_2.U7.getClass();
                    G0.A_2 nodeFactory = G0.h_2.b;
                    composer3.W();
                    // While inserting, a new column node is created; otherwise the existing node
                    // is reused.
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    V.b_2.v(composer3, G0.h_2.e, columnPolicy);
                    V.b_2.v(composer3, G0.h_2.d, localMap);
                    G0.g_2 setCompositeKeyHash = G0.h_2.f;
                    // The composite key hash is written only on insert or when it differs from the
                    // stored value.
                    if (composer3.O || !Y8.k.a(composer3.H(), Integer.valueOf(currentCompositeKeyHash))) {
                        h1.a_2.s(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    V.b_2.v(composer3, G0.h_2.c, materializedModifier);
                    String strStringResource = V2.f_2.L(2131951853, composer3);
                    Calculation calculation = (Calculation) this.calculation;
                    // A null calculation produces the text "null" rather than an empty row.
                    String strValueOf = String.valueOf(calculation != null ? calculation.expression : null);
                    composer3.S(857575887);
                    p0_2 clipboard = (p0_2) this.data;
                    boolean inputsChanged = composer3.i(clipboard) | composer3.g(calculation);
                    X8.a_2 clickFunction = (X8.a_2) this.onAction;
                    boolean firstChanged = inputsChanged | composer3.g(clickFunction);
                    Object cached4 = composer3.H();
                    V.S_2 emptyMarker2 = V.k.a;
                    // The copy action for the expression depends on the clipboard, the calculation
                    // and the action callback, and is cached against all three.
                    if (firstChanged || cached4 == emptyMarker2) {
                        cached4 = new BoundaryProxyFactory(clipboard, calculation, clickFunction, 3);
                        composer3.d0(cached4);
                    }
                    X8.a_2 clickFunction2 = (X8.a_2) cached4;
                    composer3.p(false);
                    DetailComponents.valueRow(strStringResource, strValueOf, clickFunction2, composer3, 0);
                    String strStringResource2 = V2.f_2.L(2131951854, composer3);
                    String strValueOf2 = String.valueOf(calculation != null ? calculation.result : null);
                    composer3.S(857590651);
                    boolean secondChanged = composer3.g(calculation) | composer3.g(clickFunction);
                    Object cached5 = composer3.H();
                    // The result-row action does not capture the clipboard, so only the
                    // calculation and the callback invalidate it.
                    if (secondChanged || cached5 == emptyMarker2) {
                        cached5 = new ActionRunner(8, calculation, clickFunction);
                        composer3.d0(cached5);
                    }
                    X8.a_2 clickFunction3 = (X8.a_2) cached5;
                    composer3.p(false);
                    DetailComponents.valueRow(strStringResource2, strValueOf2, clickFunction3, composer3, 0);
                    v0_2.a(androidx.compose.foundation.layout.a_2.h(h0.m_2.a, dimensions.spacing), 1.0f, AppTheme.colors(composer3).divider, composer3, 48, 0);
                    E.c_2.a(composer3, androidx.compose.foundation.layout.c_2.c(h0.m_2.a, dimensions.spacing));
                    composer3.S(857610301);
                    boolean calculationChanged = composer3.g(calculation);
                    X8.c_2 clickFunction4 = (X8.c_2) this.onBack;
                    // The bottom action row captures the back callback as well, so a change to any
                    // of the three rebuilds it.
                    boolean thirdChanged = calculationChanged | composer3.g(clickFunction4) | composer3.g(clickFunction);
                    Object cached6 = composer3.H();
                    if (thirdChanged || cached6 == emptyMarker2) {
                        cached6 = new BoundaryProxyFactory(calculation, clickFunction, clickFunction4, 4);
                        composer3.d0(cached6);
                    }
                    X8.a_2 clickFunction5 = (X8.a_2) cached6;
                    composer3.p(false);
                    DetailComponents.actionRow(clickFunction5, composer3, 6);
                    E.c_2.a(composer3, androidx.compose.foundation.layout.c_2.c(h0.m_2.a, dimensions.spacing));
                    // Closes the column node opened above. Every composer.S above is balanced by
                    // its own p(false).
                    composer3.p(true);
                }
                return K8.B.a;
        }
    }
}
