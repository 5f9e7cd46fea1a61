/*
 * Builds the control center's view-model state at construction. It fetches the shared category API
 * service, wraps it in a MultiTypeHolder, and creates three state flows for items, selection and
 * loading. Each flow is kept as a mutable field for writes inside the view model and as a
 * read-only StateFlow view for observers.
 */
package app.controlcenter.main;

import androidx.lifecycle.ViewModel;

import app.dispatch2.MultiTypeHolder;
import app.service.ApiService;
import app.service.NetworkConfig;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ControlCenterViewModel2 extends ViewModel {
    public final ApiService settings;
    public final MultiTypeHolder repository;
    public final MutableStateFlow mutableItems;
    public final StateFlow items;
    public final MutableStateFlow mutableSelection;
    public final StateFlow selection;
    public final MutableStateFlow mutableLoading;
    public final StateFlow loading;
    public boolean initialized;

    {
        // Reading the lazy value creates the service on first access, and later reads return that
        // same instance.
        Object api = NetworkConfig.lazyCategoryApi.getValue();
        Intrinsics.checkNotNullExpressionValue(api, "getValue(...)");
        this.settings = (ApiService) api;
        this.repository = new MultiTypeHolder(this.settings, 15);
        EmptyList empty = EmptyList.INSTANCE;
        // Items and selection both start as the empty list, so observers receive an empty list
        // before anything is loaded.
        this.mutableItems = StateFlowKt.MutableStateFlow(empty);
        this.items = FlowKt.asStateFlow(this.mutableItems);
        this.mutableSelection = StateFlowKt.MutableStateFlow(empty);
        this.selection = FlowKt.asStateFlow(this.mutableSelection);
        this.mutableLoading = StateFlowKt.MutableStateFlow(ControlDefaults.EMPTY);
        this.loading = FlowKt.asStateFlow(this.mutableLoading);
        this.initialized = true;
    }
}
