/*
 * Drives one database file through its open callbacks. onCreate builds the schema, onUpgrade and
 * onDowngrade drop and rebuild it, and onOpen checks the stored identity hash before handing the
 * file to the delegate. The delegate does the schema work (migrate, dropAllTables,
 * validateSchema). This class keeps room_master_table, whose row with id 42 carries the identity
 * hash. updateIdentity writes that row at the end of every path that builds or accepts a schema,
 * and checkIdentity reads it on each open.
 */
package app.syleren;

import android.database.Cursor;

/**
 * Opens one database version: creates the schema in a new file, migrates an older one, and checks
 * on every open that the file holds the schema whose identity hash this build knows.
 */
public class OpenHelperConfig {
    public final DatabaseConfiguration configuration;
    public final RoomDelegateBase delegate;
    /**
     * The hash that updateIdentity stores and that checkIdentity compares first; only this value
     * is ever written.
     */
    public final String identityHash;
    /** The hash older builds wrote for the same schema; a file carrying it is accepted too. */
    public final String legacyHash;

    public OpenHelperConfig(DatabaseConfiguration configuration, RoomDelegateBase delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public final int getVersion() {
        return this.delegate.version;
    }

    public void onConfigure(SupportDatabase db) {
    }

    public void onCreate(SupportDatabase db) {
        // Measured before migrate runs, so it describes the file as it was opened, not the tables
        // that migrate may add.
        boolean emptySchema = hasEmptySchema(db);
        this.delegate.migrate(db);
        // A file that already had tables must have the ones this schema expects.
        if (!emptySchema) {
            TableValidation result = this.delegate.validateSchema(db);
            if (!result.enabled) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.tan);
            }
        }
        // The identity is stored before notifyCreated, so a later onOpen finds the expected hash.
        updateIdentity(db);
        this.delegate.notifyCreated();
    }

    /**
     * No step-by-step migrations are registered, so an older file is rebuilt from scratch unless
     * the configuration requires a migration.
     */
    public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        if (this.configuration != null && this.configuration.requireMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        // Drop, rebuild, then record the new identity; the data of every table is discarded on
        // this path.
        this.delegate.dropAllTables(db);
        this.delegate.migrate(db);
        updateIdentity(db);
    }

    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    public void onOpen(SupportDatabase db) {
        checkIdentity(db);
        this.delegate.onOpen(db);
    }

    public final void checkIdentity(SupportDatabase db) {
        if (hasRoomMasterTable(db)) {
            String found = null;
            Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            // A master table without the row for id 42 leaves found null, which matches neither
            // hash, so that file fails too.
            if (!this.identityHash.equals(found) && !this.legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                        + this.identityHash + ", found: " + found);
            }
        } else {
            // A file without the master table was made by something else; it is accepted only if
            // its tables match, and then gets the identity written.
            TableValidation result = this.delegate.validateSchema(db);
            if (!result.enabled) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.tan);
            }
            this.delegate.onPostMigrate(db);
            // Only identityHash is written, so on the next open this file goes through the
            // master-table branch.
            updateIdentity(db);
        }
    }

    public final void updateIdentity(SupportDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id 42 is the primary key, so INSERT OR REPLACE keeps a single row at id 42 and
        // overwrites any legacy hash it held.
        QueryRunner.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{this.identityHash});
    }

    public static boolean hasRoomMasterTable(SupportDatabase db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            // When the table is missing the query returns no row, moveToFirst is false, and the
            // method returns false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    public static boolean hasEmptySchema(SupportDatabase db) {
        // android_metadata is left out of the count because Android adds it to files it opens. A
        // file that holds only that table counts as empty: the count is 0 and the method returns
        // true.
        Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            return cursor.moveToFirst() && cursor.getInt(0) == 0;
        } finally {
            cursor.close();
        }
    }
}
