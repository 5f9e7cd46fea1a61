// Stand-in for Firebase Remote Config interop's RolloutsStateSubscriber: no registry serves that SDK.
package com.google.firebase.remoteconfig.interop.rollouts;

/** Told the rollouts state whenever it changes. */
public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(Object rolloutsState);
}
