/*
 * Compose content for the calculator route, run as a four-argument function with an
 * animated-content scope, a second argument, the composer and an int. It obtains two view models
 * from the current ViewModelStoreOwner and collects their state flows as Compose State. It also
 * remembers a button handler and a navigation callback, then passes all of these with
 * screenContent to BillingFlow.CalculatorRoute. The start and end group calls must stay balanced
 * and in this order, because the composer matches groups and remembered slots by position.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function4;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import history.HistoryUiState;
import calculator.CalculationViewModel;

import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;

import g2.k;

import app.json.writer.MultiCaseLambda;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import references.FunctionReferenceLambda;

import app.util.BillingFlow;

import y0.d_2;

public final class CalculatorScreen implements Function4 {
    
    /**
     * Captured by the remembered navigation callback; a different holder makes Compose rebuild
     * that callback.
     */
    public final NavHolder navHolder;
    /**
     * Passed unchanged as the last content argument of CalculatorRoute.
     */
    public final Function0 screenContent;

    public CalculatorScreen(NavHolder navHolder, Function0 screenContent) {
        this.navHolder = navHolder;
        this.screenContent = screenContent;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2, Object p3) {
        // Function4 entry point: the untyped arguments go through c to the typed overload.
        return c(receiver, p1, p2, p3);
    }

    public final Object c(Object receiver, Object p1, Object p2, Object p3) {
        // The casts throw ClassCastException on other argument types; the last argument is unboxed
        // to int from any Number.
        return invoke((androidx.compose.animation.AnimatedContentScope) receiver, (k) p1, (Composer) p2, ((Number) p3).intValue());
    }

    private Unit invoke(androidx.compose.animation.AnimatedContentScope $this$composable, k n, Composer $composer, int p2) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(n, "it");
        $composer.startReplaceableGroup(1890788296);
        // Same lookup that the viewModel composable performs: the nearest store owner, or an
        // IllegalStateException if none is provided.
        ViewModelStoreOwner lvs = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
        if (lvs == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners without a default factory pass a null factory and empty extras, leaving creation
        // to ViewModelKt's own defaults.
        ViewModelProvider.Factory factory = lvs instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lvs).getDefaultViewModelProviderFactory() : null;
        $composer.startReplaceableGroup(1729797275);
        CreationExtras extras = lvs instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lvs).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // With a null key the model is keyed by class within this owner's store, so recomposition
        // gets the same CalculatorViewModel back.
        ViewModel vm = ViewModelKt.viewModel(CalculatorViewModel.class, lvs, null, factory, extras, $composer, 0, 0);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        CalculatorViewModel viewModel = (CalculatorViewModel) vm;
        // Subscribes to the view model's state flow; reading getValue later makes this composable
        // recompose on each new state.
        State uiState$delegate = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
        $composer.startReplaceableGroup(1890788296);
        // Repeats the owner lookup with the same group keys, this time for CalculationViewModel.
        ViewModelStoreOwner lvs2 = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
        if (lvs2 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory2 = lvs2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lvs2).getDefaultViewModelProviderFactory() : null;
        $composer.startReplaceableGroup(1729797275);
        CreationExtras extras2 = lvs2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lvs2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel vm2 = ViewModelKt.viewModel(CalculationViewModel.class, lvs2, null, factory2, extras2, $composer, 0, 0);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        State calculatorState$delegate = androidx.compose.runtime.SnapshotStateKt.collectAsState(((CalculationViewModel) vm2).state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
        CalculatorUiState state = (CalculatorUiState) uiState$delegate.getValue();
        // Remembered reference to performCalculatorButton, rebuilt when the view model changes
        $composer.startReplaceGroup(482264777);
        boolean invalid$iv$iv = $composer.changed(viewModel);
        Object rememberedValue = $composer.rememberedValue();
        Object empty = V.k.a;
        // Rebuilt whenever the composer reports that viewModel changed, so the button handler
        // always targets the current view model.
        if (invalid$iv$iv || rememberedValue == empty) {
            // Creates a bound reference of arity 1 to performCalculatorButton on this view model;
            // its JVM descriptor takes a CalculatorButton and returns a boolean.
            rememberedValue = new FunctionReferenceLambda(1, viewModel, CalculatorViewModel.class, "performCalculatorButton",
                    "performCalculatorButton(Lcom/elsanor/calculator/calculator/button/CalculatorButton;)Z", 0, 5);
            $composer.updateRememberedValue(rememberedValue);
        }
        KFunction buttonReference = (KFunction) rememberedValue;
        $composer.endReplaceGroup();
        Function1 onButtonClick = (Function1) buttonReference;
        HistoryUiState calculation = (HistoryUiState) calculatorState$delegate.getValue();
        // Remembered navigation callback, rebuilt when the holder changes
        $composer.startReplaceGroup(482268996);
        NavHolder navHolder = this.navHolder;
        invalid$iv$iv = $composer.changed(navHolder);
        Object rememberedValue2 = $composer.rememberedValue();
        if (invalid$iv$iv || rememberedValue2 == empty) {
            rememberedValue2 = new MultiCaseLambda(navHolder, 24);
            $composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onNavigate = (Function1) rememberedValue2;
        $composer.endReplaceGroup();
        // Hands both states, both callbacks and screenContent to the route composable.
        BillingFlow.CalculatorRoute(state, onButtonClick, calculation, onNavigate, this.screenContent, $composer, 0);
        return Unit.INSTANCE;
    }
}
