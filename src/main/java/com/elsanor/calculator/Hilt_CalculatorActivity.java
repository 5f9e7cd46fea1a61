package com.elsanor.calculator;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import calculatorui.HiltContextListener;

import colors.ColorHistoryRepository;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ActivityComponentImpl;

import entrypoints.EntryPointLookup;

import factories.ViewModelFactoryModule;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import managers.ComponentManager;
import managers.RetainedComponentViewModel;

import maps.MapFactory;

import app.preference.RateBinding;
import app.preference.UiHelper;

import savedstate.SavedStateHolder;

import viewmodel.ViewModelFactory;

/**
 * Hilt base activity that builds the activity component lazily and hands Hilt view models their
 * factory.
 */
public abstract class Hilt_CalculatorActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHolder viewModelComponent;

    /**
     * The listener runs when the context becomes available, before onCreate, so injection is done
     * before subclasses use their fields.
     */
    public Hilt_CalculatorActivity() {
        addOnContextAvailableListener(new HiltContextListener(this, 0));
    }

    /**
     * Double-checked locking on a separate lock object; the volatile field makes the built manager
     * visible to every thread.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
        // The default factory is kept as the fallback for view models that are not in the Hilt key
        // map.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPointLookup.get(DefaultViewModelFactories.ActivityEntryPoint.class, this);
        component.getClass();
        // Class-name keys of the Hilt view models, paired with their flags
        Object[] keysAndValues = new Object[4];
        keysAndValues[0] = "f4.a0";
        keysAndValues[1] = Boolean.TRUE;
        keysAndValues[2] = "s4.k";
        keysAndValues[3] = Boolean.TRUE;
        // Two pairs give a map of two entries; the keys must match the view model class names
        // exactly or those models fall back to the default factory.
        MapFactory viewModelKeys = MapFactory.create(2, keysAndValues, null);
        ViewModelFactoryModule keyMap = new ViewModelFactoryModule(viewModelKeys);
        ColorHistoryRepository componentBuilder = new ColorHistoryRepository(16, component.singletonComponent, component.activityRetainedComponent);
        return new HiltViewModelFactory(keyMap, Objects.requireNonNull(defaultViewModelProviderFactory), componentBuilder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only when the application itself hosts a Hilt component; otherwise no retained holder
        // exists and viewModelComponent stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Fetch the retained view model that holds the saved-state handle
            ComponentManager retainedManager = (ComponentManager) componentManager().delegate;
            ComponentActivity owner = retainedManager.owner;
            ComponentActivity context = (ComponentActivity) retainedManager.delegate;
            ViewModelFactory factory = new ViewModelFactory(context, 2);
            ViewModelStore viewModelStore = owner.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            RateBinding viewModelProvider = new RateBinding(viewModelStore, factory, defaultViewModelCreationExtras);
            KClass kClassA = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
            String kotlinClassName = UiHelper.getKotlinClassName(kClassA);
            // Local and anonymous classes have no name to build the store key from, so they cannot
            // be stored.
            if (kotlinClassName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Uses the same key form as the default ViewModelProvider, so the same retained
            // instance comes back after a configuration change.
            SavedStateHolder viewModelComponent = ((RetainedComponentViewModel) viewModelProvider.getViewModel(kClassA, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(kotlinClassName))).savedStateHandleHolder;
            this.viewModelComponent = viewModelComponent;
            // Extras are filled only once, so values set by an earlier instance are kept.
            if (viewModelComponent.extras == null) {
                viewModelComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHolder viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            viewModelComponent.extras = null;
        }
    }
}
