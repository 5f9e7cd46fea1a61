/*
 * Supplies one of three view-model inputs of a background image activity on demand: its default
 * factory, its view-model store or its default creation extras.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelSource extends Lambda implements Function0 {
    public final int sourceId;

    public final BackgroundImageActivity activity;

    public ViewModelSource(BackgroundImageActivity backgroundImageActivity, int sourceId) {
        super(0);
        this.sourceId = sourceId;
        this.activity = backgroundImageActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 return the factory and the store. Every other id returns the creation
        // extras.
        switch (this.sourceId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
