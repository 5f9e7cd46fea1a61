/*
 * Hilt base for CalculatorActivity. The constructor registers a listener that runs once a context
 * is available. Components come from an ActivityComponentManager that is created lazily and once.
 * View models are built through a factory that wraps the platform default. When the Application is
 * itself a component manager, onCreate stores the SavedStateHandleHolder and onDestroy clears it.
 */
package com.elsanor.calculator;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import calculatorui.HiltContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CalculatorActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * This field is volatile so that the unlocked first read in componentManager() sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelComponent;

    public Hilt_CalculatorActivity() {
        // It is registered in the constructor so the listener exists before the activity gets a
        // context and reaches onCreate.
        addOnContextAvailableListener(new HiltContextListener(this, 0));
    }

    /**
     * Double-checked locking. The unlocked check is the fast path once the manager exists, and the
     * check under the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate, so the default provider
        // stays available.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder lives in the retained component, so the same one comes back after a
            // configuration change.
            SavedStateHandleHolder viewModelComponent = componentManager().getSavedStateHandleHolder();
            this.viewModelComponent = viewModelComponent;
            // Extras are written only when the holder reports itself invalid. A holder that is
            // still valid keeps the extras it has.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponent = this.viewModelComponent;
        // This stays null when the Application is not a GeneratedComponentManager, because
        // onCreate never assigned it; in that case there is nothing to clear.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
