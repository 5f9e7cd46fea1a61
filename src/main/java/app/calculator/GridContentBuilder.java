package app.calculator;

import app.converter.ConverterUiState;
import app.converter.ConverterUnitItem;
import app.converter.ConverterViewModel;
import app.theme.Dimensions;

import java.util.List;

/**
 * Builds lazy list content: variant 0 fills a key grid, variant 1 fills the converter unit column
 * from the current state.
 */
public final class GridContentBuilder implements X8.c_2 {
    public final int variant;
    public final Object data;
    public final boolean compact;
    public final Object dependency;
    public final K8.e_2 callback;

    public GridContentBuilder(V.X_2 state, boolean compact, ConverterViewModel viewModel, X8.a_2 onDone) {
        this.variant = 1;
        this.data = state;
        this.compact = compact;
        this.dependency = viewModel;
        this.callback = onDone;
    }

    /**
     * Variant 0: the onClick callback is kept in the shared callback field.
     */
    public GridContentBuilder(X8.c_2 onClick, List list, Dimensions dimens, boolean compact) {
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
                H.g_2 LazyVerticalGrid = (H.g_2) obj;
                Y8.k.e(LazyVerticalGrid, "$this$LazyVerticalGrid");
                List list = (List) this.data;
                int size = list.size();
                ItemContent content = new ItemContent((X8.c_2) this.callback, list, (Dimensions) this.dependency, this.compact);
                // One grid item per key; the content lambda is keyed so it stays stable across
                // recompositions.
                H.g_2.n(LazyVerticalGrid, size, new d0.c_2(-629693755, content, true));
                return K8.B.a;
            default:
                G.k LazyColumn = (G.k) obj;
                Y8.k.e(LazyColumn, "$this$LazyColumn");
                V.X_2 state = (V.X_2) this.data;
                // Items are read from the state at build time, so a new section needs a rebuild of
                // this builder.
                List list2 = ((ConverterUiState) state.getValue()).section.items;
                int size2 = list2.size();
                // Variant 3 of the lookup supplies the content type for each row.
                IndexAccessLambda contentType = new IndexAccessLambda(list2, 3);
                ConverterUnitItem itemContent = new ConverterUnitItem(list2, this.compact, (ConverterViewModel) this.dependency, (X8.a_2) this.callback, state);
                G.g_2 interval = new G.g_2(null, contentType, new d0.c_2(-632812321, itemContent, true));
                LazyColumn.b.a(size2, interval);
                return K8.B.a;
        }
    }
}
