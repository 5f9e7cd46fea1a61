package app.controlcenter.main;

import androidx.lifecycle.ViewModel;

import app.dispatch2.MultiTypeHolder;
import app.service.ApiService;
import app.service.NetworkConfig;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import n9.K_2;
import n9.Q;
import n9.b0_2;

public final class ControlCenterViewModel2 extends ViewModel {
    public final ApiService settings;
    public final MultiTypeHolder repository;
    public final b0_2 mutableItems;
    public final K_2 items;
    public final b0_2 mutableSelection;
    public final K_2 selection;
    public final b0_2 mutableLoading;
    public final K_2 loading;
    public boolean initialized;

    {
        // The lazy API is resolved once per view model, and the repository built on it shares the
        // same instance.
        Object api = NetworkConfig.lazyCategoryApi.getValue();
        Intrinsics.checkNotNullExpressionValue(api, "getValue(...)");
        this.settings = (ApiService) api;
        this.repository = new MultiTypeHolder(this.settings, 15);
        EmptyList empty = EmptyList.INSTANCE;
        // Items and selection start as the shared empty list, and loading starts as
        // ControlDefaults.EMPTY; each read-only K_2 wraps its mutable holder so observers cannot
        // write.
        this.mutableItems = Q.c(empty);
        this.items = new K_2(this.mutableItems);
        this.mutableSelection = Q.c(empty);
        this.selection = new K_2(this.mutableSelection);
        this.mutableLoading = Q.c(ControlDefaults.EMPTY);
        this.loading = new K_2(this.mutableLoading);
        // Set to true right away, so it is already true by the time any constructor body runs.
        this.initialized = true;
    }
}
