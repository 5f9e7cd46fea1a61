// Stand-in for Firebase Remote Config's ConfigCacheClient: no registry serves that SDK.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Holds the configs of one cache in memory once they were written to storage. */
public class ConfigCacheClient {
    private ConfigContainer inMemoryConfigContainer;

    /** The in-memory configs, or null before the first put. */
    public synchronized ConfigContainer getInMemoryConfigContainer() {
        return inMemoryConfigContainer;
    }

    private synchronized void updateInMemoryConfigContainer(ConfigContainer container) {
        this.inMemoryConfigContainer = container;
    }

    /**
     * The step of a put that runs once the container was written: it keeps the container in memory
     * when updateInMemory is set, and passes it on.
     */
    public static Task a(ConfigCacheClient client, boolean updateInMemory, ConfigContainer container, Void written) {
        if (updateInMemory) {
            client.updateInMemoryConfigContainer(container);
        }
        return Tasks.forResult(container);
    }
}
