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
}
