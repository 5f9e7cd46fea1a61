/*
 * Builds, on first use, the platform database helper for a FrameworkSQLiteOpenHelper. It reads the
 * owner's name, context, callback and flags when it is invoked, not when it is constructed. The
 * owner and kind are fixed at construction, and invoke casts owner to the type that the kind
 * expects.
 */
package functions;

import java.io.File;

import kotlin.jvm.functions.Function0;

import sqlite.DatabaseHelper;
import sqlite.FrameworkSQLiteOpenHelper;

/**
 * Lazy initializer shared by several owners, told apart by kind. Kind 14 creates the framework
 * helper of a FrameworkSQLiteOpenHelper: a named database that asks for the no-backup directory
 * is placed there, and the helper starts with the write-ahead logging last requested.
 */
public final class OpenHelperInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public OpenHelperInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14: {
                FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper) this.owner;
                String path = helper.name;
                // A null name skips the directory step entirely. A name under useNoBackupDirectory
                // becomes an absolute path, for example name "calc.db" becomes the no-backup
                // directory plus "/calc.db".
                if (path != null && helper.useNoBackupDirectory) {
                    path = new File(helper.context.getNoBackupFilesDir(), path).getAbsolutePath();
                }
                DatabaseHelper openHelper = new DatabaseHelper(helper.context, path, helper.callback, helper.useAccessor);
                // The flag is set on the helper before it is returned, so the first open already
                // uses it.
                openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
                return openHelper;
            }
            default:
                // Any kind other than 14 fails here, because owner would be cast to the wrong
                // type.
                throw new IllegalStateException("Unknown initializer kind " + this.kind);
        }
    }
}
