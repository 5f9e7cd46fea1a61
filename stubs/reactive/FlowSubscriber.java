package reactive;

/** Stand-in for RxJava internal, under the renamed name the merged code calls. A subscriber of a reactive-streams flowable. */
public interface FlowSubscriber {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
