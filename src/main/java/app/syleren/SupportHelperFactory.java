/*
 * Adapts an androidx SupportSQLiteOpenHelper.Factory to the app's ComponentFactory2. create()
 * builds a Helper, then a Callback bridge that forwards every schema step to the ClientConfig's
 * OpenHelperConfig, and only then asks the androidx factory for the real open helper, which it
 * stores in the Helper. Helper, Connection and Statement are forwarding wrappers that present the
 * androidx helper, database and compiled statement through the app's DatabaseHelper,
 * SupportDatabase and SqlStatement. Helper.wrap is the one place where androidx databases become
 * app Connections, so the schema callbacks and getWritableDatabase see the same wrapper while
 * androidx keeps returning the same object.
 */
package app.syleren;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.IOException;

/**
 * Opens the app's databases through an androidx SQLite open helper factory: the framework's
 * SQLite for plain files, SQLCipher's for encrypted ones. The schema steps run through the
 * app's OpenHelperConfig on the app's SupportDatabase view of the connection.
 */
public final class SupportHelperFactory implements ComponentFactory2 {
    /**
     * Every helper built by create() opens its file through this factory, so one
     * SupportHelperFactory yields either plain or encrypted helpers, never both.
     */
    public final SupportSQLiteOpenHelper.Factory factory;

    public SupportHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    /** The factory for files that are not encrypted. */
    public static SupportHelperFactory framework() {
        return new SupportHelperFactory(new FrameworkSQLiteOpenHelperFactory());
    }

    @Override
    public final DatabaseHelper create(ClientConfig clientConfig) {
        final OpenHelperConfig callback = clientConfig.callback;
        // The Helper exists before the bridge so the anonymous callback can capture it; its
        // delegate is filled in once the androidx helper has been built.
        final Helper helper = new Helper();
        // androidx compares this version with the one stored in the file: a new file leads to
        // onCreate, a file at 2 opened with getVersion() 3 leads to onUpgrade(db, 2, 3), and a
        // file at 4 leads to onDowngrade(db, 4, 3); onConfigure comes first and onOpen last.
        SupportSQLiteOpenHelper.Callback bridge = new SupportSQLiteOpenHelper.Callback(callback.getVersion()) {
            @Override
            public void onConfigure(SupportSQLiteDatabase db) {
                // Each step receives helper.wrap(db), so OpenHelperConfig works only with the
                // app's SupportDatabase and never with the androidx type.
                callback.onConfigure(helper.wrap(db));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                callback.onCreate(helper.wrap(db));
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(helper.wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(helper.wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                callback.onOpen(helper.wrap(db));
            }
        };
        // Only the context, name and bridge are configured; in androidx a null name means an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(clientConfig.context)
                .name(clientConfig.name)
                .callback(bridge)
                .build();
        // Building the helper does not open the file; opening, and with it the bridge callbacks,
        // happens on the first getReadableDatabase or getWritableDatabase.
        helper.delegate = this.factory.create(configuration);
        return helper;
    }

    /** The app's view of an androidx open helper; one wrapper per connection. */
    public static final class Helper implements DatabaseHelper {
        /**
         * Set by create() after the bridge exists; every getter and close() forwards to it.
         */
        public SupportSQLiteOpenHelper delegate;
        /**
         * The last wrapper handed out, reused while androidx returns the same database object.
         */
        public Connection connection;

        /**
         * Synchronized so that the schema callbacks and the getters, if they run on different
         * threads, cannot each build a wrapper for one connection; any different androidx object,
         * compared by identity, replaces the cached wrapper.
         */
        public final synchronized Connection wrap(SupportSQLiteDatabase db) {
            if (this.connection == null || this.connection.db != db) {
                this.connection = new Connection(db);
            }
            return this.connection;
        }

        @Override
        public final SupportDatabase getReadableDatabase() {
            // Both getters go through wrap, so they share the cached Connection when androidx
            // hands back the same object.
            return wrap(this.delegate.getReadableDatabase());
        }

        @Override
        public final SupportDatabase getWritableDatabase() {
            return wrap(this.delegate.getWritableDatabase());
        }

        @Override
        public final void setWriteAheadLoggingEnabled(boolean enable) {
            // Called before the file is opened, this decides the journal mode used on open;
            // SyleRenDatabase2.init calls it right after building the helper.
            this.delegate.setWriteAheadLoggingEnabled(enable);
        }

        @Override
        public final void close() {
            // Closes the androidx helper and its open database; the cached Connection stays in the
            // field until wrap sees a different androidx object.
            this.delegate.close();
        }
    }

    /**
     * A stateless forwarding view of one androidx database as a SupportDatabase; db is the object
     * that Helper.wrap compares by identity.
     */
    public static final class Connection implements SupportDatabase {
        public final SupportSQLiteDatabase db;

        public Connection(SupportSQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public final void beginTransaction() {
            this.db.beginTransaction();
        }

        @Override
        public final void beginTransactionNonExclusive() {
            this.db.beginTransactionNonExclusive();
        }

        @Override
        public final SqlStatement compileStatement(String sql) {
            // Each call compiles anew and returns a new Statement, which the caller owns and
            // closes.
            return new Statement(this.db.compileStatement(sql));
        }

        @Override
        public final void endTransaction() {
            this.db.endTransaction();
        }

        @Override
        public final void execSQL(String sql) {
            this.db.execSQL(sql);
        }

        @Override
        public final boolean inTransaction() {
            return this.db.inTransaction();
        }

        @Override
        public final boolean isOpen() {
            return this.db.isOpen();
        }

        @Override
        public final boolean isWriteAheadLoggingEnabled() {
            return this.db.isWriteAheadLoggingEnabled();
        }

        @Override
        public final Cursor query(String query) {
            return this.db.query(query);
        }

        @Override
        public final Cursor query(SupportQuery query) {
            // The app's query is copied into androidx's SimpleSQLiteQuery, which binds
            // getBindArgs() in order to placeholders 1, 2, and so on: "SELECT * FROM t WHERE id =
            // ? AND name = ?" with {7L, "a"} binds 7 first and "a" second; a value of a type it
            // cannot bind makes it throw IllegalArgumentException.
            return this.db.query(new SimpleSQLiteQuery(query.getSql(), query.getBindArgs()));
        }

        @Override
        public final Cursor query(SupportQuery query, CancellationSignal cancellationSignal) {
            // Same copy as above; cancelling the signal makes Android abort the query with
            // OperationCanceledException.
            return this.db.query(new SimpleSQLiteQuery(query.getSql(), query.getBindArgs()), cancellationSignal);
        }

        @Override
        public final void setTransactionSuccessful() {
            this.db.setTransactionSuccessful();
        }

        @Override
        public final void close() throws IOException {
            // Closes the androidx database itself, while the Helper may still hold this wrapper.
            this.db.close();
        }
    }

    /**
     * Forwards every call to one compiled androidx statement; bind indices start at 1 as in
     * SQLite, and bindings stay in place across executions until clearBindings.
     */
    public static final class Statement implements SqlStatement {
        public final SupportSQLiteStatement statement;

        public Statement(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public final void bindNull(int index) {
            this.statement.bindNull(index);
        }

        @Override
        public final void bindLong(int index, long value) {
            this.statement.bindLong(index, value);
        }

        @Override
        public final void bindDouble(int index, double value) {
            this.statement.bindDouble(index, value);
        }

        @Override
        public final void bindString(int index, String value) {
            this.statement.bindString(index, value);
        }

        @Override
        public final void bindBlob(int index, byte[] value) {
            this.statement.bindBlob(index, value);
        }

        @Override
        public final void clearBindings() {
            this.statement.clearBindings();
        }

        @Override
        public final void execute() {
            this.statement.execute();
        }

        @Override
        public final int executeUpdateDelete() {
            // Returns the number of rows the UPDATE or DELETE changed.
            return this.statement.executeUpdateDelete();
        }

        @Override
        public final long executeInsert() {
            // Returns the new row id, or -1 when the insert failed.
            return this.statement.executeInsert();
        }

        @Override
        public final long simpleQueryForLong() {
            // Reads the first column of the first row; a query with no rows makes Android throw
            // SQLiteDoneException.
            return this.statement.simpleQueryForLong();
        }

        @Override
        public final String simpleQueryForString() {
            return this.statement.simpleQueryForString();
        }

        @Override
        public final void close() throws IOException {
            this.statement.close();
        }
    }
}
