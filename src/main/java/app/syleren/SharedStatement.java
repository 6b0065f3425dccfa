/*
 * Lends one cached compiled statement to one caller at a time. acquire wins the atomic lock,
 * compiles the statement on first use and hands it out; a caller that loses the race gets a
 * statement compiled just for it. The caller must give back exactly the object acquire returned,
 * because release compares by identity before it clears bindings and reopens the lock.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement shared by the callers of a DAO method. Only one caller at a time holds
 * the shared one; a caller that finds it taken gets a fresh statement, which release ignores.
 */
public abstract class SharedStatement {
    public final SyleRenDatabase2 database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public volatile SqlStatement statement;

    public SharedStatement(SyleRenDatabase2 database) {
        this.database = database;
    }

    /** The SQL of the statement; values go in through placeholders. */
    public abstract String createQuery();

    public final SqlStatement acquire() {
        this.database.assertNotMainThread();
        // Only the thread whose compareAndSet turns false into true may use the cached statement,
        // until release sets the lock back to false.
        if (this.lock.compareAndSet(false, true)) {
            if (this.statement == null) {
                this.statement = createNewStatement();
            }
            return this.statement;
        }
        return createNewStatement();
    }

    public final void release(SqlStatement statement) {
        if (statement == this.statement) {
            // Bound values are cleared so the next caller starts from an empty statement.
            statement.clearBindings();
            this.lock.set(false);
        }
    }

    public final SqlStatement createNewStatement() {
        return this.database.compileStatement(createQuery());
    }
}
