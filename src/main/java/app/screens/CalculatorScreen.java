package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import V.S_2;
import androidx.compose.runtime.State;
import V.o_2;

import X8.g_2;

import Y8.i_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import history.HistoryUiState;
import calculation.CalculationViewModel;

import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;

import g2.k;

import app.json.writer.MultiCaseLambda;

import q8.e_2;

import references.FunctionReferenceLambda;

import app.util.BillingFlow;

import y0.d_2;

/**
 * Route body for the calculator screen. It gets CalculatorViewModel and CalculationViewModel from
 * the current ViewModelStoreOwner, then hands their state and two remembered callbacks to
 * BillingFlow.CalculatorRoute.
 */
public final class CalculatorScreen implements g_2 {
    
    public final NavHolder navHolder;
    public final Function0 screenContent;

    public CalculatorScreen(NavHolder navHolder, Function0 screenContent) {
        this.navHolder = navHolder;
        this.screenContent = screenContent;
    }

    @Override
    public final Object c(Object receiver, Object p1, Object p2, Object p3) {
        // p3 must be a Number, and the other arguments must have the types cast here. Anything
        // else throws ClassCastException.
        return invoke((w.g_2) receiver, (k) p1, (o_2) p2, ((Number) p3).intValue());
    }

    private Unit invoke(w.g_2 $this$composable, k n, o_2 $composer, int p2) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(n, "it");
        $composer.T(1890788296);
        ViewModelStoreOwner lvs = d2.a_2.a($composer);
        // There is no fallback owner, so composing this screen outside a ViewModelStoreOwner
        // throws.
        if (lvs == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        e_2 factory = d_2.T(lvs, $composer);
        $composer.T(1729797275);
        // Owners that expose default creation extras pass them on. Other owners get the fixed
        // fallback value.
        CreationExtras extras = lvs instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lvs).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel vm = c6.b_2.c0(CalculatorViewModel.class, lvs, factory, extras, $composer);
        $composer.p(false);
        $composer.p(false);
        CalculatorViewModel viewModel = (CalculatorViewModel) vm;
        State uiState$delegate = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
        $composer.T(1890788296);
        // Same owner lookup as above, repeated for CalculationViewModel.
        ViewModelStoreOwner lvs2 = d2.a_2.a($composer);
        if (lvs2 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        e_2 factory2 = d_2.T(lvs2, $composer);
        $composer.T(1729797275);
        CreationExtras extras2 = lvs2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lvs2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel vm2 = c6.b_2.c0(CalculationViewModel.class, lvs2, factory2, extras2, $composer);
        $composer.p(false);
        $composer.p(false);
        State calculatorState$delegate = androidx.compose.runtime.SnapshotStateKt.collectAsState(((CalculationViewModel) vm2).state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
        CalculatorUiState state = (CalculatorUiState) uiState$delegate.getValue();
        // Remembered reference to performCalculatorButton, rebuilt when the view model changes
        $composer.S(482264777);
        boolean invalid$iv$iv = $composer.i(viewModel);
        Object rememberedValue = $composer.H();
        S_2 empty = V.k.a;
        // Also built on first composition while the slot is still empty. Otherwise recomposition
        // reuses the same callback object.
        if (invalid$iv$iv || rememberedValue == empty) {
            // Keep these name and signature strings in step with
            // CalculatorViewModel.performCalculatorButton if that method is renamed.
            rememberedValue = new FunctionReferenceLambda(1, viewModel, CalculatorViewModel.class, "performCalculatorButton",
                    "performCalculatorButton(Lcom/elsanor/calculator/calculator/button/CalculatorButton;)Z", 0, 5);
            $composer.d0(rememberedValue);
        }
        i_2 buttonReference = (i_2) rememberedValue;
        $composer.p(false);
        Function1 onButtonClick = (Function1) buttonReference;
        HistoryUiState calculation = (HistoryUiState) calculatorState$delegate.getValue();
        // Remembered navigation callback, rebuilt when the holder changes
        $composer.S(482268996);
        NavHolder navHolder = this.navHolder;
        invalid$iv$iv = $composer.i(navHolder);
        Object rememberedValue2 = $composer.H();
        if (invalid$iv$iv || rememberedValue2 == empty) {
            rememberedValue2 = new MultiCaseLambda(navHolder, 24);
            $composer.d0(rememberedValue2);
        }
        Function1 onNavigate = (Function1) rememberedValue2;
        $composer.p(false);
        BillingFlow.CalculatorRoute(state, onButtonClick, calculation, onNavigate, this.screenContent, $composer, 0);
        return Unit.INSTANCE;
    }
}
