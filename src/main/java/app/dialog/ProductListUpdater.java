/*
 * Coroutine body run with each item list for the add-item sheet; create stores the list in items
 * on a new instance and invoke runs invokeSuspend immediately. The body replaces the adapter's
 * whole list and redraws it, then decides whether headerTitle is shown from both the list and the
 * view model's loading flag.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import android.view.View;

import app.adapter.ControlAdapter;
import bindings.ViewBindingHolder;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;
import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Pushes the latest item list into the sheet's adapter and toggles the empty view
public final class ProductListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final AddItemControlBottomSheet sheet;

    public ProductListUpdater(AddItemControlBottomSheet sheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductListUpdater updater = new ProductListUpdater(sheet, continuation);
        updater.items = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unchecked cast: the emitted value must be a List, or ClassCastException is thrown.
        List items = (List) this.items;
        AddItemControlBottomSheet addItemControlBottomSheet = this.sheet;
        ControlAdapter adapter = (ControlAdapter) addItemControlBottomSheet.adapter.getValue();
        adapter.items = items;
        // notifyDataSetChanged rebinds every visible row, since no diff is computed.
        adapter.notifyDataSetChanged();
        // headerTitle shows only for an empty list while not loading: empty and loading gives
        // GONE, and a non-empty list always gives GONE.
        ViewBindingHolder actionPageBinding = addItemControlBottomSheet.binding;
        ((TextViewCustomFont) actionPageBinding.headerTitle).setVisibility((items.isEmpty() &&
                                !((Boolean) addItemControlBottomSheet.getViewModel().isLoading().getValue()).booleanValue()) ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}
