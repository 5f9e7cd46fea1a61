/*
 * Runs as a coroutine body that combines two flows from the sheet's view model, getWallpapers()
 * and getSearchQuery(), and runs the filter again each time either flow emits. Each filtered list
 * replaces the items of the sheet's ControlAdapter, and the whole list is then redrawn. invoke
 * builds a fresh instance through create before starting it, so every launch has its own label.
 * The collect call returns only when the combined flow ends or the launching scope is cancelled.
 */
package dialog;

import android.content.Context;

import app.adapter.ControlAdapter;
import app.controlcenter.main.ControlCenterViewModel;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine block of the add-item sheet: follows the view model's control list together with the
 * search query and shows in the sheet's adapter the controls whose title contains the query
 * (ignoring case; an empty query shows them all).
 */
public final class LoadItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddItemControlBottomSheet sheet;
    public int label;

    public LoadItemsAction(AddItemControlBottomSheet sheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemsAction(this.sheet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label is 1 only when the body resumes after collect suspended, and by then the
        // collection has ended, so this path only rethrows a failure carried in obj.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        // Set before collect, so a later resume takes the branch above instead of starting a
        // second collection.
        this.label = 1;
        AddItemControlBottomSheet sheet = this.sheet;
        ControlCenterViewModel viewModel = sheet.getViewModel();
        // Runs on every emission of either flow; requireContext throws once the sheet is detached,
        // and that failure ends the collection.
        Function3<Object, Object, Continuation<? super List<Object>>, Object> filter =
                (items, query, continuation) -> filter(sheet.requireContext(), (List) items, (String) query);
        Object result = FlowKt.combine(viewModel.getWallpapers(), viewModel.getSearchQuery(), filter)
                .collect(new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // The adapter is fetched through getValue() on each emission;
                        // notifyDataSetChanged is needed because items is swapped directly, which
                        // gives the adapter no finer change events.
                        ControlAdapter adapter = (ControlAdapter) sheet.adapter.getValue();
                        adapter.items = (List) value;
                        adapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                }, this);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static List<Object> filter(Context context, List items, String query) {
        // Both the query and each title are lower-cased with Locale.ROOT, so matching does not
        // depend on the device language. Example: a query of " Wi " becomes "wi" and keeps a title
        // "Wi-Fi"; a query of only spaces becomes empty and keeps every item. When the needle is
        // empty, titles are never read, so the ItemControl cast happens only for a non-empty
        // query. Item order is kept, and a new list is always returned.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<Object> shown = new ArrayList<>();
        for (Object item : items) {
            if (needle.isEmpty() || ((ItemControl) item).getTitle(context).toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(item);
            }
        }
        return shown;
    }
}
