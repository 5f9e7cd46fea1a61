/*
 * Builds the objects the calculator screen needs. Shared instances are cached in this component,
 * and per-activity and per-view-model components are created on demand. Hilt asks this component
 * for a retained-component builder, and the retained component for an activity-component builder.
 * The activity component injects the activity and returns the view model factory, whose builder
 * makes a view model component that supplies the two view models. The lower components are inner
 * classes, so they reach the cached instances through the outer object.
 */
package di;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.calculator.CalculatorViewModel;
import app.components.ComponentHelper;
import calculator.CalculationViewModel;

import com.elsanor.calculator.CalculatorActivity;
import com.elsanor.calculator.CalculatorActivity_GeneratedInjector;
import com.elsanor.calculator.data.source.local.db.SiliconeCalculatorDatabase;
import com.elsanor.controlcenter.phone.ios.ControlApplication;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import preferences.CalculatorModeSettings;
import preferences.UserPreferences;

/**
 * The application-wide component, built once by the application's component manager. It holds the
 * application context module; the application has no injected fields, so injecting it sets nothing.
 * Below it, the components that Hilt builds for the calculator activity: its retained component,
 * its activity component (which injects the activity's preferences and hands out the Hilt view
 * model factory) and the view model component that makes the calculator and history view models.
 */
public final class SingletonComponentImpl implements ApplicationEntryPoint, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final ApplicationContextModule applicationContextModule;
    /**
     * Created lazily by the synchronized accessors below and then reused; null until first
     * requested.
     */
    private UserPreferences userPreferences;
    private CalculatorModeSettings calculatorModeSettings;
    private ComponentHelper historyRepository;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public void injectControlApplication(ControlApplication application) {
    }

    // Singletons: one preferences store, one mode store and one history database per process.
    synchronized UserPreferences userPreferences(Context context) {
        // Check and assignment run inside a synchronized method, so two threads asking at once
        // still create only one instance; it is built from the application context, not from the
        // context passed in.
        if (userPreferences == null) {
            userPreferences = new UserPreferences(context.getApplicationContext());
        }
        return userPreferences;
    }

    synchronized CalculatorModeSettings calculatorModeSettings(Context context) {
        if (calculatorModeSettings == null) {
            calculatorModeSettings = new CalculatorModeSettings(context.getApplicationContext());
        }
        return calculatorModeSettings;
    }

    synchronized ComponentHelper historyRepository(Context context) {
        if (historyRepository == null) {
            // The name given here is the database file name on disk, so changing it makes Room use
            // a different, empty file.
            SiliconeCalculatorDatabase database = Room.databaseBuilder(context.getApplicationContext(),
                    SiliconeCalculatorDatabase.class, "silicone_calculator_database").build();
            // The repository wraps the database's history DAO, and both view models receive this
            // one instance, so they work on the same History table.
            historyRepository = new ComponentHelper(database.historyDao());
        }
        return historyRepository;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build makes a new retained component; the
        // saved state holder is accepted but not stored.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * One lifecycle per retained component, handed to Hilt through
         * getActivityRetainedLifecycle.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    // activity must be set before build; otherwise the component is constructed
                    // with a null activity and getApplicationContext throws NullPointerException.
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl(activity);
                }
            };
        }
    }

    final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
            CalculatorActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint {
        private final Context context;

        ActivityComponentImpl(Activity activity) {
            // Only the application context is kept, so the component holds no reference to the
            // activity after construction.
            this.context = activity.getApplicationContext();
        }

        @Override
        public void injectCalculatorActivity(CalculatorActivity activity) {
            // The activity's calculatorState field receives the shared UserPreferences instance,
            // the same object on every injection.
            activity.calculatorState = userPreferences(context);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The keys list the view model classes that Hilt's factory builds through the view
            // model component below.
            Map<Class<?>, Boolean> keys = new HashMap<>();
            keys.put(CalculatorViewModel.class, Boolean.TRUE);
            keys.put(CalculationViewModel.class, Boolean.TRUE);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
                private SavedStateHandle handle;

                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    // The handle is stored so build can pass it on; the lifecycle passed to the
                    // next method is not stored.
                    this.handle = handle;
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    // Each build makes a new component carrying the handle most recently set.
                    return new ViewModelComponentImpl(context, handle);
                }
            });
        }
    }

    final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final Context context;
        private final SavedStateHandle handle;

        ViewModelComponentImpl(Context context, SavedStateHandle handle) {
            this.context = context;
            this.handle = handle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Providers are lambdas, so no view model is built until its provider is called for
            // the requested class; a new map and new lambdas are made on every call.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // CalculatorViewModel receives this component's SavedStateHandle, the shared history
            // repository and mode settings, and the default coroutine dispatcher.
            map.put(CalculatorViewModel.class, () -> new CalculatorViewModel(handle, historyRepository(context),
                    calculatorModeSettings(context), Dispatchers.getDefault()));
            // CalculationViewModel needs only the shared history repository.
            map.put(CalculationViewModel.class, () -> new CalculationViewModel(historyRepository(context)));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Neither view model here takes assisted arguments, so the assisted map is empty.
            return Collections.emptyMap();
        }
    }
}
