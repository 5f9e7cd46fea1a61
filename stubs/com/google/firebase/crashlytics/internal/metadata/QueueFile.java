// Stand-in for Firebase Crashlytics' QueueFile: no registry serves the Crashlytics SDK. Only the
// reader interface that the app's merged code implements is declared.
package com.google.firebase.crashlytics.internal.metadata;

import java.io.IOException;
import java.io.InputStream;

public class QueueFile {
    /** Reads one element of the queue file; length is the element's size in bytes. */
    public interface ElementReader {
        void read(InputStream in, int length) throws IOException;
    }
}
