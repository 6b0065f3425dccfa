/*
 * Static helpers around SQLite for data-access code. query hands a prepared query to the database.
 * The two bind overloads map a Java value to the matching typed bind call under the same rules,
 * one for QueryStatement and one for SqlStatement. execute compiles a statement, binds its
 * arguments from position 1, runs it and closes it in every case. prepareSchema drops leftover
 * triggers whose names start with room_fts_content_sync_.
 */
package app.syleren;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;

/**
 * Running queries and statements for DAO code, with values always bound to placeholders.
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    /**
     * maybeCopy asks for a cursor that stays usable after a transaction ends; the cursors here are
     * read completely before that, so the database's own cursor is returned either way.
     */
    public static Cursor query(SyleRenDatabase2 database, SupportQuery query, boolean maybeCopy) {
        return database.query(query, (CancellationSignal) null);
    }

    /**
     * The order of the checks matters. byte[] goes in as a blob before anything falls to toString,
     * and Float and Double are tested before the general Number case, so 1.5f binds as 1.5. Any
     * other Number goes through longValue, so an Integer 3 binds as 3. Booleans become 1 or 0, and
     * every other value binds as its toString text.
     */
    public static void bind(QueryStatement query, int index, Object value) {
        if (value == null) {
            query.bindNull(index);
        } else if (value instanceof byte[]) {
            query.bindBlob(index, (byte[]) value);
        } else if (value instanceof Float || value instanceof Double) {
            query.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            query.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            query.bindLong(index, ((Boolean) value).booleanValue() ? 1L : 0L);
        } else {
            query.bindString(index, value.toString());
        }
    }

    /**
     * The same rules as the QueryStatement overload, applied to a compiled statement.
     */
    public static void bind(SqlStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value).booleanValue() ? 1L : 0L);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    /** Runs one statement with its values bound to the placeholders. */
    public static void execute(SupportDatabase database, String sql, Object[] args) {
        // Placeholders are numbered from 1, so args[0] binds to index 1; an empty args array runs
        // the statement with nothing bound.
        SqlStatement statement = database.compileStatement(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                bind(statement, i + 1, args[i]);
            }
            statement.execute();
        } finally {
            // Closing in finally releases the statement even when a bind or execute throws, and
            // swallowing the close exception keeps it from hiding that earlier failure.
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // Closing a compiled statement only frees it; there is nothing to recover.
            }
        }
    }

    /**
     * Drops the triggers that keep full-text tables in sync, which a migration may have left
     * behind; they are made again from the schema.
     */
    public static void prepareSchema(SupportDatabase database) {
        // The names are collected first, so the cursor is closed before any DROP changes
        // sqlite_master.
        ArrayList triggers = new ArrayList();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (Object trigger : triggers) {
            String name = (String) trigger;
            // Triggers without the prefix are left alone, and IF EXISTS lets a repeated call pass
            // without error.
            if (name.startsWith("room_fts_content_sync_")) {
                database.execSQL("DROP TRIGGER IF EXISTS " + name);
            }
        }
    }
}
