// Stand-in for Firebase Crashlytics' DataCollectionArbiter: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Whether the user allowed sending crash data; the task completes once permission is granted. */
public class DataCollectionArbiter {
    public volatile boolean dataCollectionGranted;
    public final TaskCompletionSource<Void> dataCollectionExplicitlyApproved = new TaskCompletionSource<>();

    public void grantDataCollectionPermission(boolean dataCollectionToken) {
        if (!dataCollectionToken) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        this.dataCollectionGranted = true;
        this.dataCollectionExplicitlyApproved.trySetResult(null);
    }
}
