/*
 * Fills a lazy list or grid, chosen by the constructor that built the object and stored in
 * variant. The grid form (variant 0) adds one cell per item in the list and renders each cell
 * through ItemContent with the click handler, dimensions and compact flag. The column form
 * (variant 1) reads the converter UI state and adds one row per unit in its current category. Each
 * row is rendered by UnitRowContent2 with the view model, the done callback and the state itself.
 */
package app.calculator;

import app.ui.content.ConverterUiState;
import app.ui.content.UnitRowContent2;
import app.ui.content.ConverterViewModel;
import app.theme.Dimensions;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GridContentBuilder implements Function1 {
    public final int variant;
    /**
     * data, dependency and callback are untyped so both variants can share them; their real types
     * depend on variant, and casting them under the wrong variant throws ClassCastException.
     */
    public final Object data;
    public final boolean compact;
    public final Object dependency;
    public final Function callback;

    public GridContentBuilder(MutableState state, boolean compact, ConverterViewModel viewModel, Function0 onDone) {
        this.variant = 1;
        this.data = state;
        this.compact = compact;
        this.dependency = viewModel;
        this.callback = onDone;
    }

    public GridContentBuilder(Function1 onClick, List list, Dimensions dimens, boolean compact) {
        this.variant = 0;
        this.data = list;
        this.dependency = dimens;
        this.compact = compact;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Y8.k.e(LazyVerticalGrid, "$this$LazyVerticalGrid");
                List list = (List) this.data;
                int size = list.size();
                ItemContent content = new ItemContent((Function1) this.callback, list, (Dimensions) this.dependency, this.compact);
                // No key is given and every cell's content type is null, so the grid tracks cells
                // only by position.
                LazyVerticalGrid.items(size, null, null, index -> null, (Function4) new ComposableLambdaImpl(-629693755, true, content));
                return K8.B.a;
            default:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Y8.k.e(LazyColumn, "$this$LazyColumn");
                MutableState state = (MutableState) this.data;
                // The unit list is read from the state's current value when this block runs, so
                // the row count follows the category shown at that moment.
                List list2 = ((ConverterUiState) state.getValue()).category.units;
                int size2 = list2.size();
                IndexAccessLambda contentType = new IndexAccessLambda(list2, 3);
                UnitRowContent2 itemContent = new UnitRowContent2(list2, this.compact, (ConverterViewModel) this.dependency, (Function0) this.callback, state);
                Function4 interval = new ComposableLambdaImpl(-632812321, true, itemContent);
                LazyColumn.items(size2, null, contentType, interval);
                return K8.B.a;
        }
    }
}
