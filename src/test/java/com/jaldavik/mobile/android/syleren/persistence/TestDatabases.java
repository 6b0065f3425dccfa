/*
 * Builds small test databases in the shape the generated ones take, all on one delegate, Schema,
 * whose legacy flag selects the tables it creates, drops and validates. In Base, createOpenHelper
 * passes a fresh delegate and the identity hash to the configuration's open helper factory, and
 * when the file opens, the delegate's onOpen hands the connection back to the database. Current,
 * Legacy and Changed only choose the version, the flag and the hash. Auto-migrations, migration
 * specs, DAO dependencies and tracked tables are all empty.
 */
package com.jaldavik.mobile.android.syleren.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.syleren.ClientConfig;
import app.syleren.ColumnInfo;
import app.syleren.DatabaseConfiguration;
import app.syleren.DatabaseHelper;
import app.syleren.InvalidationTracker;
import app.syleren.OpenHelperConfig;
import app.syleren.RoomDelegateBase;
import app.syleren.SupportDatabase;
import app.syleren.SyleRenDatabase2;
import app.syleren.TableInfo;
import app.syleren.TableValidation;

/**
 * Small databases in the form the generated ones take: the current one with its key_value table
 * as RoomSchemaMigration variant 0 creates it, the legacy one with A1 and A2 as variant 1 does.
 */
public final class TestDatabases {
    private TestDatabases() {
    }

    /**
     * Schema keeps the database it was built for so that onOpen can hand the connection back; the
     * version goes to RoomDelegateBase, and legacy picks the set of tables.
     */
    static final class Schema extends RoomDelegateBase {
        final SyleRenDatabase2 database;
        final boolean legacy;

        Schema(SyleRenDatabase2 database, int version, boolean legacy) {
            super(version);
            this.database = database;
            this.legacy = legacy;
        }

        @Override
        public void migrate(SupportDatabase db) {
            // IF NOT EXISTS lets this run on a file that already has the tables without failing.
            if (legacy) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `A1` (`b` TEXT NOT NULL, `c` BLOB, PRIMARY KEY(`b`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `A2` (`a` TEXT NOT NULL, `b` TEXT NOT NULL, `c` BLOB, PRIMARY KEY(`a`, `b`))");
            } else {
                db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`scope` TEXT NOT NULL, `key` TEXT NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`scope`, `key`))");
            }
        }

        @Override
        public void dropAllTables(SupportDatabase db) {
            if (legacy) {
                db.execSQL("DROP TABLE IF EXISTS `A1`");
                db.execSQL("DROP TABLE IF EXISTS `A2`");
            } else {
                db.execSQL("DROP TABLE IF EXISTS `key_value`");
            }
        }

        @Override
        public void notifyCreated() {
        }

        // As the generated delegates do: the database keeps the open connection.
        @Override
        public void onOpen(SupportDatabase db) {
            database.db = db;
            database.initInternal(db);
        }

        @Override
        public void onPostMigrate(SupportDatabase db) {
        }

        @Override
        public TableValidation validateSchema(SupportDatabase db) {
            // Only A2 is read back and compared for the legacy schema.
            if (legacy) {
                HashMap columns = new HashMap();
                // Each ColumnInfo must agree with the CREATE statement in migrate: the type, true
                // for NOT NULL, and 1 or 2 for the column's place in PRIMARY KEY (0 if it has
                // none). Any difference makes check fail.
                columns.put("a", new ColumnInfo("a", "TEXT", true, 1, null, 1));
                columns.put("b", new ColumnInfo("b", "TEXT", true, 2, null, 1));
                columns.put("c", new ColumnInfo("c", "BLOB", false, 0, null, 1));
                return check(db, new TableInfo("A2", columns, new HashSet(), new HashSet()));
            }
            HashMap columns = new HashMap();
            columns.put("scope", new ColumnInfo("scope", "TEXT", true, 1, null, 1));
            columns.put("key", new ColumnInfo("key", "TEXT", true, 2, null, 1));
            // Unlike the legacy c column, value is NOT NULL, so its third argument is true.
            columns.put("value", new ColumnInfo("value", "BLOB", true, 0, null, 1));
            return check(db, new TableInfo("key_value", columns, new HashSet(), new HashSet()));
        }

        private static TableValidation check(SupportDatabase db, TableInfo expected) {
            // Reads the table as it is in the file and compares the whole description; on a
            // mismatch the message lists both expected and found.
            TableInfo found = TableInfo.read(db, expected.name);
            if (!expected.equals(found)) {
                return new TableValidation(false, expected.name + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            return new TableValidation(true, null);
        }
    }

    abstract static class Base extends SyleRenDatabase2 {
        abstract RoomDelegateBase schema();

        abstract String identityHash();

        @Override
        public DatabaseHelper createOpenHelper(DatabaseConfiguration config) {
            // The one identity hash fills both of OpenHelperConfig's hash arguments.
            OpenHelperConfig callback = new OpenHelperConfig(config, schema(), identityHash(), identityHash());
            // The helper is made by whatever factory the configuration carries, using the context
            // and file name the builder was given.
            return config.sqliteOpenHelperFactory.create(new ClientConfig(config.context, config.name, callback));
        }

        @Override
        public InvalidationTracker createInvalidationTracker() {
            return new InvalidationTracker(this, new HashMap(0), new HashMap(0));
        }

        @Override
        public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
            return new ArrayList();
        }

        @Override
        public Set getRequiredAutoMigrationSpecs() {
            return new HashSet();
        }

        @Override
        public Map getDaoDependencies() {
            return new HashMap();
        }
    }

    public static final class Current extends Base {
        @Override
        RoomDelegateBase schema() {
            // Version 1 with key_value; Legacy is version 2 with A1 and A2.
            return new Schema(this, 1, false);
        }

        @Override
        String identityHash() {
            return "ae99ab343983d8efbc5b8981ecd3a9fc";
        }
    }

    public static final class Legacy extends Base {
        @Override
        RoomDelegateBase schema() {
            return new Schema(this, 2, true);
        }

        @Override
        String identityHash() {
            return "a6a260ab5d7aab803614a7c60fa4e0f6";
        }
    }

    /** The current schema under another identity, as a build with a changed schema would have. */
    public static final class Changed extends Base {
        @Override
        RoomDelegateBase schema() {
            // This has the same version as Current, so only the identity hash tells a file written
            // by one from a file written by the other.
            return new Schema(this, 1, false);
        }

        @Override
        String identityHash() {
            return "00000000000000000000000000000000";
        }
    }
}
