/*
 * Tests drive the persistence API as data-access code does. An insert adapter binds an entity into
 * a statement and a bound query reads it back. A shared statement goes to one caller at a time. A
 * throwing transaction leaves no rows. Queries on the main thread are refused by default.
 * Robolectric runs each test on the main thread, so every test but the last opens through open(),
 * which allows it.
 */
package com.jaldavik.mobile.android.syleren.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.syleren.CursorHelper;
import app.syleren.DatabaseFactory;
import app.syleren.DatabaseHolder;
import app.syleren.EntityInsertionAdapter;
import app.syleren.QueryRunner;
import app.syleren.QueryStatement;
import app.syleren.SharedStatement;
import app.syleren.SqlStatement;
import app.syleren.SyleRenDatabase2;

/** How DAO code writes and reads: shared statements, bound values, transactions. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {

    private static SyleRenDatabase2 open() {
        DatabaseHolder holder = DatabaseFactory.builder(RuntimeEnvironment.getApplication(), TestDatabases.Current.class, "statements.db");
        holder.allowMainThread = true;
        return holder.build();
    }

    @Test
    public void insertedRowsAreReadBackThroughBoundValues() {
        SyleRenDatabase2 db = open();
        EntityInsertionAdapter insert = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a second insert with the same scope and key replaces the row,
                // since (scope, key) is the table's primary key.
                return "INSERT OR REPLACE INTO `key_value` (`scope`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                // The entity is an Object[] of scope, key and value in that order, bound at
                // indices 1 to 3 for the three placeholders.
                Object[] row = (Object[]) entity;
                statement.bindString(1, (String) row[0]);
                statement.bindString(2, (String) row[1]);
                statement.bindBlob(3, (byte[]) row[2]);
            }
        };
        // a value that looks like SQL stays a value
        insert.insert(new Object[]{"s", "k'; DROP TABLE key_value; --", new byte[]{5}});

        // The 2 matches the two placeholders bound just below. Finding the row by the same key
        // text shows that the text was stored as a value and that key_value still exists.
        QueryStatement query = QueryStatement.create(2, "SELECT * FROM key_value WHERE scope = ? AND key = ?");
        query.bindString(1, "s");
        query.bindString(2, "k'; DROP TABLE key_value; --");
        Cursor cursor = QueryRunner.query(db, query, false);
        assertTrue(cursor.moveToFirst());
        assertArrayEquals(new byte[]{5}, cursor.getBlob(CursorHelper.getColumnIndexOrThrow(cursor, "value")));
        cursor.close();
        query.release();
        db.close();
    }

    @Test
    public void theSharedStatementGoesToOneCallerAtATime() {
        SyleRenDatabase2 db = open();
        SharedStatement delete = new SharedStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM key_value WHERE scope = ?";
            }
        };
        // While first is still held, a second acquire gets a different statement instead of the
        // one in use.
        SqlStatement first = delete.acquire();
        SqlStatement second = delete.acquire();
        assertNotSame(first, second);
        // Both are released, second before first, and the next acquire returns first again, so the
        // statement handed out first is the one kept for reuse.
        delete.release(second);
        delete.release(first);
        assertSame(first, delete.acquire());
        db.close();
    }

    @Test
    public void aTransactionWithoutSuccessLeavesNothingBehind() {
        SyleRenDatabase2 db = open();
        try {
            // The lambda inserts on the writable connection and then throws, and runInTransaction
            // lets that IllegalStateException out to the catch below.
            db.runInTransaction(() -> {
                QueryRunner.execute(db.getOpenHelper().getWritableDatabase(),
                        "INSERT INTO key_value (scope, key, value) VALUES (?, ?, ?)", new Object[]{"s", "k", new byte[]{1}});
                throw new IllegalStateException("stop");
            });
            // This is reached only if nothing was thrown, and the AssertionError from fail() is
            // not taken by the catch.
            fail();
        } catch (IllegalStateException expected) {
            assertFalse(db.inTransaction());
        }
        Cursor cursor = db.query("SELECT count(*) FROM key_value", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(0, cursor.getInt(0));
        cursor.close();
        db.close();
    }

    @Test
    public void theMainThreadIsRefusedUnlessAllowed() {
        DatabaseHolder holder = DatabaseFactory.builder(RuntimeEnvironment.getApplication(), TestDatabases.Current.class, "statements.db");
        SyleRenDatabase2 db = holder.build();
        try {
            db.query("SELECT 1", null);
            fail("the test thread is the main thread");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("main thread"));
        }
    }
}
