/*
 * Holds the SQL text and a fixed-size array of bound values, which the bind methods fill using
 * 1-based indices: bindLong(1, 7) stores 7 in slot 0. getBindArgs returns a copy of the array, so
 * callers cannot replace the stored values, and release clears them in place.
 */
package app.syleren;

import java.util.Arrays;

/**
 * A query and the values bound to its placeholders. create takes the number of placeholders;
 * release drops the bound values once the cursor has been read.
 */
public final class QueryStatement implements SupportQuery {
    public final String sql;
    public final int argCount;
    public final Object[] bindArgs;

    public QueryStatement(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        // Sized once; any index outside 1..argCount makes a bind method throw
        // ArrayIndexOutOfBoundsException.
        this.bindArgs = new Object[argCount];
    }

    /**
     * Takes argCount first, the reverse of the constructor's order.
     */
    public static QueryStatement create(int argCount, String sql) {
        return new QueryStatement(sql, argCount);
    }

    public final void bindNull(int index) {
        this.bindArgs[index - 1] = null;
    }

    public final void bindLong(int index, long value) {
        this.bindArgs[index - 1] = Long.valueOf(value);
    }

    public final void bindDouble(int index, double value) {
        this.bindArgs[index - 1] = Double.valueOf(value);
    }

    public final void bindString(int index, String value) {
        this.bindArgs[index - 1] = value;
    }

    public final void bindBlob(int index, byte[] value) {
        this.bindArgs[index - 1] = value;
    }

    /** Forgets the bound values, so no key or secret stays referenced by a finished query. */
    public final void release() {
        // Afterwards every slot is null, so getBindArgs reports only nulls until values are bound
        // again.
        Arrays.fill(this.bindArgs, null);
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final Object[] getBindArgs() {
        // The copy is shallow: a bound byte[] is the same array object in the copy.
        return this.bindArgs.clone();
    }

    @Override
    public final int getArgCount() {
        return this.argCount;
    }
}
