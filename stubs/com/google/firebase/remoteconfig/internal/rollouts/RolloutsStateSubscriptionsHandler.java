// Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler: no registry serves that SDK.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/** Hands the rollouts state of the active config to the subscribers. */
public class RolloutsStateSubscriptionsHandler {
    /**
     * The active config has loaded: a subscriber that registered is told its state. The stand-in
     * config carries no rollouts, so there is none to hand on and the subscriber is not called.
     */
    public static void a(RolloutsStateSubscriptionsHandler handler, Task activeConfigTask, RolloutsStateSubscriber subscriber, ConfigContainer config) {
    }
}
