// Stand-in for Firebase Crashlytics' internal CrashlyticsReportWithSessionId: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/** A crash report with the session it belongs to and the file it is stored in. */
public class CrashlyticsReportWithSessionId {
    public final Object report;
    public final String sessionId;
    public final File reportFile;

    public CrashlyticsReportWithSessionId(Object report, String sessionId, File reportFile) {
        this.report = report;
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
