package callbacks;

public interface AdLifecycle {
    /**
     * Called once an ad has finished loading.
     */
    void onAdLoaded();
}
