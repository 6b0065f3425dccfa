/*
 * Removes app storage whose names are given at construction: clearLegacyStorage deletes two
 * database files from the application's database directory if they are present, then empties one
 * SharedPreferences file. The three names are checked non-null when the object is built, so the
 * deletion steps can rely on them.
 */
package app.syleren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import app.syleren.StringTable;

public final class LegacyStorageCleaner {
    public final Application application;
    public final String databaseName;
    public final String oldDatabaseName;
    public final String prefsName;
    public final AuthGateway migrationHelper;
    public final ClientInfo errorReporter;

    public LegacyStorageCleaner(Application application, String databaseName, String oldDbFileName,
            String prefsFileName, AuthGateway migrationHelper, ClientInfo errorReporter) {
        // Each name check throws if its argument is null; the application itself is not checked.
        Checks.checkParamNotNull(databaseName, StringTable.get(1959));
        Checks.checkParamNotNull(oldDbFileName, "oldDbFileName");
        Checks.checkParamNotNull(prefsFileName, "prefsFileName");
        this.application = application;
        this.databaseName = databaseName;
        this.oldDatabaseName = oldDbFileName;
        this.prefsName = prefsFileName;
        this.migrationHelper = migrationHelper;
        this.errorReporter = errorReporter;
    }

    public final void clearLegacyStorage() {
        Context context = this.application;
        File legacyDb = context.getDatabasePath(this.databaseName);
        Checks.checkNotNullNamed(legacyDb, "getDatabasePath(...)");
        // A file is deleted only when it exists, so running this again after cleanup leaves the
        // database files alone.
        if (legacyDb.exists()) {
            legacyDb.delete();
        }
        File oldDb = context.getDatabasePath(this.oldDatabaseName);
        Checks.checkNotNullNamed(oldDb, "getDatabasePath(...)");
        if (oldDb.exists()) {
            oldDb.delete();
        }
        // Mode 0 opens the file privately; clear with apply writes the empty state asynchronously,
        // and each null check skips the rest of the step.
        SharedPreferences legacyPrefs = context.getSharedPreferences(this.prefsName, 0);
        if (legacyPrefs != null) {
            SharedPreferences.Editor edit = legacyPrefs.edit();
            if (edit != null) {
                SharedPreferences.Editor clear = edit.clear();
                if (clear != null) {
                    clear.apply();
                }
            }
        }
    }
}
