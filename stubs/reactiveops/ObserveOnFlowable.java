package reactiveops;

import reactive.TaskScheduler;

/** Stand-in for RxJava internal, under the renamed name the merged code calls. The observeOn operator: delivers the source's signals on scheduler, prefetching prefetch items. */
public final class ObserveOnFlowable {
    public final Object source;
    public final TaskScheduler scheduler;
    public final int prefetch;

    /**
     * Unlike RxJava's FlowableObserveOn, this stub has no delayError flag and subscribes nothing.
     */
    public ObserveOnFlowable(Object source, TaskScheduler scheduler, int prefetch) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        this.source = source;
        this.scheduler = scheduler;
        this.prefetch = prefetch;
    }
}
