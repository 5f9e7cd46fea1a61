// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient: no registry serves that SDK.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config's realtime client: there is no realtime stream, so no
 * update ever arrives.
 */
public class ConfigRealtimeHttpClient {
    /** Would open the realtime stream; the stand-in has none to open. */
    public void beginRealtimeHttpStream() {
    }

    /** The step after the installation token task has finished: hands the finished task on. */
    public static Object a(ConfigRealtimeHttpClient client, Task installationIdTask, Task task) {
        return task;
    }

    /**
     * The step after the installation token and id tasks have finished: fails like the real
     * client when either of them failed, and otherwise hands the finished task on.
     */
    public static Object b(ConfigRealtimeHttpClient client, Task tokenTask, Task installationIdTask, Task task) {
        if (!tokenTask.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
        }
        if (!installationIdTask.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
        }
        return task;
    }
}
