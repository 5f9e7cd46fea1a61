// Stand-in for Firebase Crashlytics' FileStore: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Crashlytics' files on disk; getCommonFiles lists the shared directory's files that pass the filter. */
public class FileStore {
    public final File commonFilesDir;

    public FileStore(File commonFilesDir) {
        this.commonFilesDir = commonFilesDir;
    }

    public List<File> getCommonFiles(FilenameFilter filter) {
        File[] files = this.commonFilesDir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
