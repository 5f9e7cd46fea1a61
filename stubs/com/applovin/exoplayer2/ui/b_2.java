// Stand-in for an AppLovin SDK internal (a view of its bundled ExoPlayer UI), under the minified name the merged
// code calls: no registry serves the AppLovin SDK.
package com.applovin.exoplayer2.ui;

/** Player UI component; b runs the step it posted to itself. */
public class b_2 {
    public Runnable pendingStep;

    public static void b(b_2 view) {
        Runnable step = view.pendingStep;
        view.pendingStep = null;
        if (step != null) {
            step.run();
        }
    }
}
