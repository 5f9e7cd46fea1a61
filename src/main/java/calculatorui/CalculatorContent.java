/*
 * Builds the calculator activity's screen as a composable taking (Composer, changed flags). invoke
 * collects the dark-theme flag and provides the matching palette through ThemeColors.LOCAL, then
 * composes route inside that provider. route fetches the activity-scoped calculator and history
 * view models and collects their state flows. It remembers three callbacks, so recomposition
 * reuses the same lambda instances, and passes everything to BillingFlow.CalculatorRoute.
 */
package calculatorui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;

import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;
import app.theme.AppTheme;
import app.units.Calculation;
import app.util.BillingFlow;

import calculator.CalculationViewModel;

import com.elsanor.calculator.CalculatorActivity;

import history.HistoryUiState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeColors;

/**
 * The calculator activity's whole UI (the content of its ComposeView): the calculator's palette for
 * the stored dark-theme setting (light until it is read), around the calculator route fed by the
 * activity's calculator and history view models. A history calculation reopens in the calculator;
 * closing leaves the activity.
 */
public final class CalculatorContent implements Function2 {
    public final CalculatorActivity activity;

    public CalculatorContent(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2: nothing changed, so the content is skipped when allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading dark.getValue() below subscribes this scope to the setting. A change of the
        // stored flag therefore recomposes invoke and swaps the palette.
        State dark = SnapshotStateKt.collectAsState(this.activity.calculatorState.primaryStore, Boolean.FALSE,
                EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        ThemeColors palette = AppTheme.palette(((Boolean) dark.getValue()).booleanValue());
        // route is passed as the provider's content, so everything it composes reads the palette
        // from ThemeColors.LOCAL.
        CompositionLocalKt.CompositionLocalProvider(ThemeColors.LOCAL.provides(palette), (Function2) this::route, composer, 0);
        return Unit.INSTANCE;
    }

    // The calculator route with its state and callbacks, inside the palette.
    private Unit route(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same skip check as in invoke, applied to the content lambda's own changed
        // flags.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CalculatorActivity activity = this.activity;
        // A provider built on the activity returns the same view model instances on every
        // recomposition and across configuration changes, because they live in the activity's
        // ViewModelStore.
        ViewModelProvider provider = new ViewModelProvider(activity);
        CalculatorViewModel viewModel = (CalculatorViewModel) provider.get(CalculatorViewModel.class);
        CalculationViewModel history = (CalculationViewModel) provider.get(CalculationViewModel.class);
        // Each getValue below reads the latest value and ties this scope to that flow. New UI or
        // history state therefore recomposes route.
        State uiState = SnapshotStateKt.collectAsState(viewModel.getState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        State historyState = SnapshotStateKt.collectAsState(history.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        Object empty = Composer.Companion.getEmpty();
        // The three rememberedValue reads inside this group happen in a fixed order. Adding,
        // removing or reordering them would shift which slot each read returns.
        composer.startReplaceGroup(-1343001093);
        // This is true when the view model differs from the one seen in the last composition. Both
        // view-model lambdas are then rebuilt, so they never keep calling an old instance.
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object buttonHandler = composer.rememberedValue();
        if (viewModelChanged || buttonHandler == empty) {
            // The Boolean that performCalculatorButton reports is handed back unchanged to the
            // route.
            buttonHandler = (Function1) button -> Boolean.valueOf(viewModel.performCalculatorButton((calculator.Key) button));
            composer.updateRememberedValue(buttonHandler);
        }
        Function1 onButtonClick = (Function1) buttonHandler;
        Object calculationHandler = composer.rememberedValue();
        if (viewModelChanged || calculationHandler == empty) {
            calculationHandler = (Function1) calculation -> {
                viewModel.restoreCalculation((Calculation) calculation);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(calculationHandler);
        }
        Function1 onCalculationClick = (Function1) calculationHandler;
        Object closeHandler = composer.rememberedValue();
        // The close handler captures only the activity, which is fixed for this content. It is
        // therefore created once and reused, with no changed check.
        if (closeHandler == empty) {
            closeHandler = (Function0) () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(closeHandler);
        }
        Function0 onClose = (Function0) closeHandler;
        composer.endReplaceGroup();
        // State values are read at call time, so the route receives the current UI and history
        // state on every recomposition.
        BillingFlow.CalculatorRoute((CalculatorUiState) uiState.getValue(), onButtonClick, (HistoryUiState) historyState.getValue(),
                onCalculationClick, onClose, composer, 0);
        return Unit.INSTANCE;
    }
}
