/*
 * An immutable set of build options: DatabaseHolder.build fills it in and passes it to the
 * database's init. Every field is final and set once by the constructor, so nothing in it changes
 * after the database has received it.
 */
package app.syleren;

import android.content.Context;

import java.util.List;

/**
 * What the builder hands to a database when it is set up: the file, the factory of its open
 * helper and the options.
 */
public final class DatabaseConfiguration {
    public final Context context;
    /** The file name under the app's database folder; null keeps the database in memory. */
    public final String name;
    public final ComponentFactory2 sqliteOpenHelperFactory;
    /**
     * DatabaseHolder passes null here, not an empty list, when it has no callbacks; otherwise it
     * passes its own copy.
     */
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    /**
     * DatabaseHolder.build always passes false here.
     */
    public final boolean writeAheadLogging;
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, ComponentFactory2 sqliteOpenHelperFactory, List callbacks,
                                 boolean allowMainThreadQueries, boolean writeAheadLogging, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.writeAheadLogging = writeAheadLogging;
        this.requireMigration = requireMigration;
    }
}
