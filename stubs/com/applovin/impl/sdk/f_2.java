// Stand-in for an AppLovin SDK internal, under the minified name the merged code calls: no registry serves the
// AppLovin SDK.
package com.applovin.impl.sdk;

/** SDK component; a runs the step it posted to itself. */
public class f_2 {
    public Runnable pendingStep;

    public static void a(f_2 component) {
        Runnable step = component.pendingStep;
        component.pendingStep = null;
        if (step != null) {
            step.run();
        }
    }
}
