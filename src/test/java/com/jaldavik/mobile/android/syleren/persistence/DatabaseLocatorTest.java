/*
 * Builds a DatabaseLocator over two holders, common.db with a current schema and syleren.db with
 * the legacy one, plus a connection store. The tests check creation, migration from the legacy
 * file, and the schema and identity checks that refuse a file.
 */
package com.jaldavik.mobile.android.syleren.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syleren.ConnectionStore;
import app.syleren.DatabaseFactory;
import app.syleren.DatabaseHolder;
import app.syleren.DatabaseLocator;
import app.syleren.QueryRunner;
import app.syleren.SupportDatabase;
import app.syleren.SyleRenDatabase2;

/** What the start screen decides by: which database file exists, and what creating or migrating does. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseLocatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * current selects the schema class for common.db. allowMainThread is set on both holders
     * because the tests open the databases on the test thread, which Robolectric runs as the main
     * thread.
     */
    private DatabaseLocator locator(Class current) {
        DatabaseHolder database = DatabaseFactory.builder(context, current, "common.db");
        database.allowMainThread = true;
        DatabaseHolder legacy = DatabaseFactory.builder(context, TestDatabases.Legacy.class, "syleren.db");
        legacy.allowMainThread = true;
        return new DatabaseLocator(context, database, legacy, new ConnectionStore(context, "connections"));
    }

    @Test
    public void aMissingDatabaseIsCreatedWithItsSchema() {
        DatabaseLocator locator = locator(TestDatabases.Current.class);
        assertFalse(locator.databaseExists());
        assertFalse(locator.legacyDatabaseExists());

        // The empty key_value table shows that the schema was applied, not just that the file was
        // made.
        locator.createDatabase();

        assertTrue(context.getDatabasePath(locator.databaseName).exists());
        SyleRenDatabase2 db = locator.database.build();
        Cursor cursor = db.query("SELECT count(*) FROM key_value", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(0, cursor.getInt(0));
        cursor.close();
        db.close();
        // the store the start screen asks is the one the locator was given
        assertFalse(((ConnectionStore) locator.registry.holder.instance).hasConnections());
    }

    @Test
    public void aLegacyDatabaseIsFoundAndMigrated() {
        DatabaseLocator locator = locator(TestDatabases.Current.class);
        // Opening the legacy holder writable creates syleren.db with the legacy schema, so the
        // rows below can be written.
        SyleRenDatabase2 legacy = locator.legacyDatabase.build();
        SupportDatabase db = legacy.getOpenHelper().getWritableDatabase();
        // A1 rows become scope LEGACY keyed by column b. A2 rows keep column a as scope and b as
        // key, so D6 with id-1 is read back below.
        QueryRunner.execute(db, "INSERT INTO A1 (b, c) VALUES (?, ?)", new Object[]{"D1", new byte[]{1, 2}});
        QueryRunner.execute(db, "INSERT INTO A1 (b, c) VALUES (?, ?)", new Object[]{"D2", null});
        QueryRunner.execute(db, "INSERT INTO A2 (a, b, c) VALUES (?, ?, ?)", new Object[]{"D6", "id-1", new byte[]{9}});
        legacy.close();
        assertTrue(locator.legacyDatabaseExists());
        assertFalse(locator.databaseExists());

        // the row without a value is not copied
        assertEquals(2, locator.migrateLegacyDatabase());

        assertTrue(locator.databaseExists());
        // Migration leaves the legacy file in place.
        assertTrue(locator.legacyDatabaseExists());
        SyleRenDatabase2 current = locator.database.build();
        Cursor cursor = current.query("SELECT value FROM key_value WHERE scope = ? AND key = ?", new Object[]{"LEGACY", "D1"});
        assertTrue(cursor.moveToFirst());
        assertArrayEquals(new byte[]{1, 2}, cursor.getBlob(0));
        cursor.close();
        cursor = current.query("SELECT value FROM key_value WHERE scope = ? AND key = ?", new Object[]{"D6", "id-1"});
        assertTrue(cursor.moveToFirst());
        assertArrayEquals(new byte[]{9}, cursor.getBlob(0));
        cursor.close();
        current.close();
    }

    @Test
    public void aLegacyFileWithOtherTablesFailsTheCheck() {
        DatabaseLocator locator = locator(TestDatabases.Current.class);
        // a file without the identity table is accepted only if its tables match the schema
        android.database.sqlite.SQLiteDatabase other = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath(locator.legacyDatabaseName), null);
        other.execSQL("CREATE TABLE A2 (a TEXT, b TEXT)");
        other.setVersion(2);
        other.close();
        try {
            locator.migrateLegacyDatabase();
            fail("the schema check should refuse the file");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("invalid schema"));
        }
    }

    @Test
    public void aFileOfAnotherSchemaIdentityIsRefused() {
        DatabaseLocator locator = locator(TestDatabases.Current.class);
        // createDatabase first writes common.db with Current's identity; opening the same file
        // with the Changed schema class must then fail.
        locator.createDatabase();
        DatabaseHolder changed = DatabaseFactory.builder(context, TestDatabases.Changed.class, "common.db");
        changed.allowMainThread = true;
        SyleRenDatabase2 db = changed.build();
        try {
            // The check runs when the connection opens, not at build, so build succeeds and
            // getWritableDatabase throws.
            db.getOpenHelper().getWritableDatabase();
            fail("the identity check should refuse the file");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("verify the data integrity"));
        }
        // build returns an instance of the schema class it was given, here Changed.
        assertSame(TestDatabases.Changed.class, db.getClass());
    }
}
