// Stand-in for Firebase Sessions' EventGDTLogger: no registry serves the Firebase Sessions SDK.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

/** Logs session events through the data transport. */
public final class EventGDTLogger {
    /** Encodes an event into the bytes handed to the transport: its text form in UTF-8. */
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        // The real logger writes the event as JSON instead.
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
