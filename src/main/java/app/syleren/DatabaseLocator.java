/*
 * Every operation builds a fresh database from one of the two DatabaseHolder builders, opens it
 * through its open helper and closes it before returning, so no connection outlives a call. The
 * existence checks only resolve a name in the app's database folder and never open anything.
 * Migration reads through legacyDatabase and writes through database inside one transaction on the
 * current file.
 */
package app.syleren;

import android.content.Context;
import android.database.Cursor;

import java.io.File;

/**
 * Knows where the current and the legacy database files are, creates the current database, and
 * moves the legacy key-value data into it.
 */
public final class DatabaseLocator {
    /** Scope of the rows of the legacy table A1, whose keys have no scope of their own. */
    public static final String LEGACY_SCOPE = "LEGACY";

    public final Context context;
    public final String databaseName;
    public final String legacyDatabaseName;
    public final DatabaseHolder database;
    public final DatabaseHolder legacyDatabase;
    public final Registry registry;

    public DatabaseLocator(Context context, DatabaseHolder database, DatabaseHolder legacyDatabase, ConnectionStore connectionStore) {
        this.context = context;
        this.database = database;
        this.legacyDatabase = legacyDatabase;
        this.databaseName = database.name;
        this.legacyDatabaseName = legacyDatabase.name;
        // The connection store is only passed through, wrapped in a Holder inside a Registry; this
        // class never reads it.
        this.registry = new Registry(new Holder(connectionStore));
    }

    public final boolean databaseExists() {
        // getDatabasePath maps the name to a path in the app's database folder and creates no
        // file.
        return this.context.getDatabasePath(this.databaseName).exists();
    }

    public final boolean legacyDatabaseExists() {
        return this.context.getDatabasePath(this.legacyDatabaseName).exists();
    }

    /** Creates the current database file with its schema; opening it is what creates it. */
    public final void createDatabase() {
        SyleRenDatabase2 created = this.database.build();
        try {
            // Opening is what creates the file. close sits in finally, so a failure while the
            // schema is being created still releases the database.
            created.getOpenHelper().getWritableDatabase();
        } finally {
            created.close();
        }
    }

    /**
     * Opens the legacy database, which checks its schema, and copies its rows into the current
     * database's key_value table: a row of A2 keeps its scope (a) and key (b), a row of A1 gets
     * the scope LEGACY. Rows without a value are skipped, since key_value needs one. The legacy
     * file stays, because the connection migration reads it later. Returns the number of rows
     * copied; a legacy file that can't be opened or checked throws.
     */
    public final int migrateLegacyDatabase() {
        File legacyFile = this.context.getDatabasePath(this.legacyDatabaseName);
        // The file is checked before building, because opening a missing file through an open
        // helper would create a new, empty database instead of failing.
        if (!legacyFile.exists()) {
            throw new IllegalStateException("No legacy database at " + legacyFile);
        }
        SyleRenDatabase2 legacy = this.legacyDatabase.build();
        SyleRenDatabase2 current = this.database.build();
        int copied = 0;
        try {
            SupportDatabase source = legacy.getOpenHelper().getWritableDatabase();
            SupportDatabase target = current.getOpenHelper().getWritableDatabase();
            // One transaction covers both tables. If any read or insert throws, endTransaction
            // runs without setTransactionSuccessful, so no row of the copy is kept.
            target.beginTransaction();
            try {
                Cursor unscoped = source.query("SELECT b, c FROM A1");
                try {
                    while (unscoped.moveToNext()) {
                        // Column 1 is c. Example: an A1 row with b "k" and a value becomes
                        // key_value (LEGACY, k, value); a row whose c is NULL adds nothing and
                        // isn't counted.
                        if (!unscoped.isNull(1)) {
                            insertKeyValue(target, LEGACY_SCOPE, unscoped.getString(0), unscoped.getBlob(1));
                            copied++;
                        }
                    }
                } finally {
                    unscoped.close();
                }
                // A2 is read after A1, so a row that conflicts with an earlier insert replaces it
                // under OR REPLACE. copied counts both inserts, so it is the number of rows
                // written, not the number of rows left.
                Cursor scoped = source.query("SELECT a, b, c FROM A2");
                try {
                    while (scoped.moveToNext()) {
                        if (!scoped.isNull(2)) {
                            insertKeyValue(target, scoped.getString(0), scoped.getString(1), scoped.getBlob(2));
                            copied++;
                        }
                    }
                } finally {
                    scoped.close();
                }
                target.setTransactionSuccessful();
            } finally {
                target.endTransaction();
            }
        } finally {
            // Both databases are closed even when the copy fails, the legacy one first.
            legacy.close();
            current.close();
        }
        return copied;
    }

    public static void insertKeyValue(SupportDatabase target, String scope, String key, byte[] value) {
        // The values are bound as arguments and never put into the SQL text, so a key that
        // contains quotes is stored exactly as it is.
        QueryRunner.execute(target, "INSERT OR REPLACE INTO `key_value` (`scope`,`key`,`value`) VALUES (?,?,?)",
                new Object[]{scope, key, value});
    }

    /** Where the start screen finds the connection store. */
    public static final class Registry {
        public final Holder holder;

        public Registry(Holder holder) {
            this.holder = holder;
        }
    }

    public static final class Holder {
        public final Object instance;

        public Holder(Object instance) {
            this.instance = instance;
        }
    }
}
