/*
 * Binds values by 1-based index or clears them, then runs the statement in one of four ways: a
 * plain execute, an update or delete, an insert, or a query for a single long or string.
 */
package app.syleren;

import java.io.Closeable;

/**
 * A compiled statement of a SupportDatabase. Bind indices start at 1, as in SQLite.
 */
public interface SqlStatement extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();

    void execute();

    /** Returns the number of rows the UPDATE or DELETE changed. */
    int executeUpdateDelete();

    /** Returns the row id of the inserted row, or -1 when nothing was inserted. */
    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
