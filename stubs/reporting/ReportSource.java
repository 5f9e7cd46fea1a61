// Stand-in for the Firebase Crashlytics source of reports that ComponentHelper's merged kind 8 holds,
// under the name the merged code calls.
package reporting;

import java.io.File;
import java.util.List;

/** Where cached crash reports are found. */
public interface ReportSource {
    List<File> getReports();
}
