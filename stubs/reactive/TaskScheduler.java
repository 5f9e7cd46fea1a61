package reactive;

/** Stand-in for RxJava internal, under the renamed name the merged code calls. Runs tasks on some thread or pool. */
public abstract class TaskScheduler {
    public abstract void scheduleDirect(Runnable task);
}
