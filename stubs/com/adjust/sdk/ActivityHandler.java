// Stand-in for the Adjust SDK's ActivityHandler: no registry serves the Adjust SDK.
package com.adjust.sdk;

/** The SDK's activity handler; b runs the step it posted to its own executor. */
public class ActivityHandler {
    public final Runnable step;

    public ActivityHandler(Runnable step) {
        this.step = step;
    }

    public static void b(ActivityHandler handler) {
        handler.step.run();
    }
}
