/*
 * Declares the one method through which CalculatorActivity receives its injected fields from the
 * activity-scoped component; it holds no logic of its own.
 */
package com.elsanor.calculator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's injector for the calculator activity: the activity component implements it, and the
 * activity calls it once when its context becomes available.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculatorActivity_GeneratedInjector {
    void injectCalculatorActivity(CalculatorActivity activity);
}
