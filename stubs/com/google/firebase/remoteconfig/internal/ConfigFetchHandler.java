// Stand-in for Firebase Remote Config's ConfigFetchHandler: no registry serves that SDK.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's fetch handler: a fetch brings nothing new, so each step
 * hands the finished task on unchanged.
 */
public class ConfigFetchHandler {
    /** The fetch step that runs once the task before it has finished, at fetchTime. */
    public static Object c(ConfigFetchHandler handler, Date fetchTime, Task task) {
        return task;
    }

    /** The fetch step that runs with the custom request headers once the task before it has finished. */
    public static Object d(ConfigFetchHandler handler, HashMap customHeaders, Task task) {
        return task;
    }

    /**
     * The fetch step that runs once the fetch and installation tasks have finished, at fetchTime
     * with the custom headers.
     */
    public static Object continueFetch(ConfigFetchHandler handler, Task fetchTask, Task installationTask,
                                       Date fetchTime, Map customHeaders, Task task) {
        return task;
    }

    /** Once the fetched configs are stored in the cache, the fetch response is passed on. */
    public static Task b(FetchResponse response, ConfigContainer storedContainer) {
        return Tasks.forResult(response);
    }

    /** The outcome of one fetch. */
    public static class FetchResponse {
    }
}
