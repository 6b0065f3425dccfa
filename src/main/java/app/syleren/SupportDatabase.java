/*
 * Database handle contract covering transactions, statement compilation, raw SQL and queries.
 * close is inherited from Closeable.
 */
package app.syleren;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    public void beginTransaction();
    public void beginTransactionNonExclusive();
    public SqlStatement compileStatement(String sql);
    public void endTransaction();
    public void execSQL(String sql);
    public boolean inTransaction();
    public boolean isOpen();
    public boolean isWriteAheadLoggingEnabled();
    /**
     * There are three query overloads: a raw string, a SupportQuery, and a SupportQuery that can
     * be cancelled through a signal.
     */
    public Cursor query(String query);
    public Cursor query(SupportQuery query);
    public Cursor query(SupportQuery query, CancellationSignal cancellationSignal);
    public void setTransactionSuccessful();
}
