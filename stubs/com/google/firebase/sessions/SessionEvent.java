// Stand-in for Firebase Sessions' SessionEvent: no registry serves the Firebase Sessions SDK.
package com.google.firebase.sessions;

/** A session event to be logged. */
public final class SessionEvent {
}
