/*
 * Holds one open helper and one invalidation tracker per database and routes every statement,
 * query and transaction to the helper's writable connection. The order of use is: the constructor,
 * which asks the subclass for its tracker; then init with the configuration, which builds the
 * helper and sets write-ahead logging before anything opens; then queries and transactions; then
 * close. Statement, query and transaction starts check the calling thread first, and close holds
 * the write side of closeLock.
 */
package app.syleren;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base of the app's databases. The generated subclass builds the open helper for its schema; this
 * class opens it lazily and runs statements and transactions on the writable connection.
 */
public abstract class SyleRenDatabase2 {
    /** The connection handed over by the open helper once the file is open. */
    public volatile SupportDatabase db;
    public DatabaseHelper openHelper;
    public InvalidationTracker invalidationTracker;
    public List callbacks;
    public boolean allowMainThreadQueries;
    /**
     * close() takes its write side, so closing waits for any holder of the read side.
     */
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public SyleRenDatabase2() {
        // The abstract factory runs here, before the subclass's own field initializers, so the
        // subclass's createInvalidationTracker must not rely on its fields.
        this.invalidationTracker = createInvalidationTracker();
    }

    public abstract DatabaseHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getDaoDependencies();

    /** Builds the open helper; the file itself is opened by the first statement or query. */
    public void init(DatabaseConfiguration config) {
        this.openHelper = createOpenHelper(config);
        this.callbacks = config.callbacks;
        this.allowMainThreadQueries = config.allowMainThreadQueries;
        // Set before any connection opens, so the journal mode applies when the helper first opens
        // the file.
        this.openHelper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
    }

    /** Called by the open helper with the freshly opened connection. */
    public void initInternal(SupportDatabase database) {
        this.invalidationTracker.internalInit(database);
    }

    public final DatabaseHelper openHelper() {
        return this.openHelper;
    }

    public final DatabaseHelper getOpenHelper() {
        return this.openHelper;
    }

    public final InvalidationTracker getInvalidationTracker() {
        return this.invalidationTracker;
    }

    /**
     * False while db is unset or its connection reports closed; the volatile field is read once
     * into a local, so the null check and isOpen() see the same object.
     */
    public final boolean isOpen() {
        SupportDatabase database = this.db;
        return database != null && database.isOpen();
    }

    /**
     * Does nothing when isOpen() is false; otherwise closes the helper under the write lock, and
     * an IOException from the helper comes back unchecked as IllegalStateException with the cause
     * kept.
     */
    public final void close() {
        if (isOpen()) {
            ReentrantReadWriteLock.WriteLock lock = this.closeLock.writeLock();
            lock.lock();
            try {
                this.openHelper.close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Queries on the main thread would block the UI, so they are refused unless the builder
     * allowed them.
     */
    public final void assertNotMainThread() {
        if (this.allowMainThreadQueries) {
            return;
        }
        // A null main looper lets the call through; otherwise the calling thread is compared by
        // identity with the main looper's thread.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * This database runs no suspending transactions of its own, so the only thing to check before
     * a DAO call is the thread it runs on.
     */
    public final void assertNotSuspendingTransaction() {
        assertNotMainThread();
    }

    public final SqlStatement compileStatement(String sql) {
        assertNotMainThread();
        // Each call asks the helper for the writable connection, which opens the file the first
        // time and afterwards returns the open one.
        return this.openHelper.getWritableDatabase().compileStatement(sql);
    }

    public final Cursor query(SupportQuery query, CancellationSignal signal) {
        assertNotMainThread();
        SupportDatabase database = this.openHelper.getWritableDatabase();
        // A null signal selects the overload without cancellation.
        return signal != null ? database.query(query, signal) : database.query(query);
    }

    public final Cursor query(String sql, Object[] args) {
        // Builds the query with room for every argument, then binds args[i] to placeholder i + 1
        // because SQLite numbers from 1: {5L, "x"} puts 5 in ?1 and "x" in ?2. A null array gives
        // a query with no arguments; the thread check happens afterwards in query(query, null).
        QueryStatement query = QueryStatement.create(args == null ? 0 : args.length, sql);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                QueryRunner.bind(query, i + 1, args[i]);
            }
        }
        return query(query, null);
    }

    public final void beginTransaction() {
        assertNotMainThread();
        SupportDatabase database = this.openHelper.getWritableDatabase();
        // With write-ahead logging, readers need not wait for this transaction.
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
    }

    public final void endTransaction() {
        // Commits when setTransactionSuccessful was called since the matching begin, and rolls
        // back otherwise.
        this.openHelper.getWritableDatabase().endTransaction();
    }

    public final void setTransactionSuccessful() {
        this.openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public final boolean inTransaction() {
        return this.openHelper.getWritableDatabase().inTransaction();
    }

    /** Runs the body in one transaction, which is kept only when the body returns normally. */
    public final void runInTransaction(Runnable body) {
        // beginTransaction sits outside the try, so if it throws, no end is attempted for a
        // transaction that never began; once begun, the finally always ends it, and an exception
        // from the body still propagates after the rollback.
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
