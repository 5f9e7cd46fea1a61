/*
 * Declares the single injection method Hilt uses for the application object, installed in the
 * singleton component.
 */
package di;

import com.elsanor.controlcenter.phone.ios.ControlApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's injector for the application: the application component implements it, and the
 * application calls it once from its first onCreate.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationEntryPoint {
    /**
     * Implemented by SingletonComponentImpl, where the body is empty.
     */
    void injectControlApplication(ControlApplication application);
}
