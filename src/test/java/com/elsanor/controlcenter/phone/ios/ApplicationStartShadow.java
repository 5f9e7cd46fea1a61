/*
 * Replaces Application.onCreate during Robolectric runs with a single call that installs
 * WorkManager's test instance for the running application.
 */
package com.elsanor.controlcenter.phone.ios;

import android.app.Application;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * What the system does before the application's own start and Robolectric leaves out (it creates
 * no providers): the manifest's androidx.startup provider runs WorkManagerInitializer. Named in
 * robolectric.properties, this shadow sets WorkManager up for every test when the application's
 * onCreate reaches Application.onCreate, before AnalyticsManager.initialize enqueues the event
 * log's sync worker; it uses WorkManager's test form, whose driver runs enqueued work when a test
 * asks.
 */
@Implements(Application.class)
public class ApplicationStartShadow extends ShadowApplication {
    /**
     * Robolectric injects the application object this shadow belongs to, which the initializer
     * takes as its context.
     */
    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(application);
    }
}
