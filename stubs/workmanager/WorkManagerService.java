// Stand-in for WorkManager's WorkManagerImpl as the merged code reads it (fields workDatabase, trackers,
// workTaskExecutor): the served class keeps these fields private.
package workmanager;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import q4.CategoryBinding;

/** The WorkManager instance: its database, constraint trackers and task executor. */
public class WorkManagerService {
    private static volatile WorkManagerService instance;

    public final WorkDatabase workDatabase;
    public final CategoryBinding trackers;
    public final CategoryBinding workTaskExecutor;

    public WorkManagerService(WorkDatabase workDatabase, CategoryBinding trackers, CategoryBinding workTaskExecutor) {
        this.workDatabase = workDatabase;
        this.trackers = trackers;
        this.workTaskExecutor = workTaskExecutor;
    }

    /** Makes {@code service} the instance getInstance returns. */
    public static void setInstance(WorkManagerService service) {
        instance = service;
    }

    /** The initialized instance; throws when WorkManager has not been initialized. */
    public static WorkManagerService getInstance(Context context) {
        // Throws whenever no instance was set; WorkManager first initializes itself when the
        // Application implements Configuration.Provider.
        WorkManagerService service = instance;
        if (service == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  You have explicitly disabled WorkManagerInitializer in your manifest, have not manually called WorkManager#initialize at this point, and your Application does not implement Configuration.Provider.");
        }
        return service;
    }
}
