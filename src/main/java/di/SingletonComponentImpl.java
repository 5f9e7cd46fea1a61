package di;

import com.elsanor.controlcenter.phone.ios.ControlApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application-wide component, built once by the application's component manager. It holds the
 * application context module; the application has no injected fields, so injecting it sets nothing.
 */
public final class SingletonComponentImpl implements ApplicationEntryPoint {
    public final ApplicationContextModule applicationContextModule;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public void injectControlApplication(ControlApplication application) {
    }
}
