// Stand-in for a Firebase Crashlytics internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package com.google.firebase.crashlytics.internal.common;

/** The part of the crash-report controller the merged code reaches: e is its background worker. */
public class m_2 {
    public final CrashlyticsBackgroundWorker e;

    public m_2(CrashlyticsBackgroundWorker worker) {
        this.e = worker;
    }
}
