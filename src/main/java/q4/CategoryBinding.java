/*
 * Seven-field holder filled in one of three shapes: each public constructor sets only its own
 * group of fields and passes null for the rest through the private constructor. Readers must know
 * which constructor made an instance, since the other groups' fields are null. All fields are
 * typed Object, so each reader casts them to the type it expects.
 */
package q4;

/**
 * Holder merged from three roles, each read through its own fields: the history DAO of the
 * calculator database (database, historyDao), WorkManager's constraint trackers (charging,
 * battery, storage and network trackers) and its task executor (dispatcher).
 */
public final class CategoryBinding {
    public final Object database;
    public final Object historyDao;
    public final Object chargingTracker;
    public final Object batteryTracker;
    public final Object storageTracker;
    public final Object networkTracker;
    public final Object dispatcher;

    /** The history DAO over {@code database}. */
    public CategoryBinding(Object database, Object historyDao) {
        // The trackers and the dispatcher stay null.
        this(database, historyDao, null, null, null, null, null);
    }

    /** The constraint trackers. */
    public CategoryBinding(Object chargingTracker, Object batteryTracker, Object storageTracker, Object networkTracker) {
        // The database, the DAO and the dispatcher stay null.
        this(null, null, chargingTracker, batteryTracker, storageTracker, networkTracker, null);
    }

    /** The task executor, dispatching on {@code dispatcher}. */
    public CategoryBinding(Object dispatcher) {
        // All six other fields stay null.
        this(null, null, null, null, null, null, dispatcher);
    }

    /**
     * The single place where fields are assigned, which lets every field stay final.
     */
    private CategoryBinding(Object database, Object historyDao, Object chargingTracker, Object batteryTracker,
                            Object storageTracker, Object networkTracker, Object dispatcher) {
        this.database = database;
        this.historyDao = historyDao;
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
        this.dispatcher = dispatcher;
    }
}
