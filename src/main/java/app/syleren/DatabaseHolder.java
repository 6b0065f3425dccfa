/*
 * A mutable builder: the setters change a field and return this for chaining. build turns the
 * current fields into a DatabaseConfiguration, creates the database class by reflection through
 * newInstance and hands it that configuration through init.
 */
package app.syleren;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a database of one class over one file. Every build gives a new instance, so changing
 * the open helper factory (for example to another key) and building again opens the file anew.
 */
public final class DatabaseHolder {
    public final Context context;
    public final Class klass;
    public final String name;
    /** Null opens the file through the framework's SQLite, unencrypted. */
    public SupportSQLiteOpenHelper.Factory openHelperFactory;
    public boolean allowMainThread;
    /** Like Room, a file of an older version without a migration is refused rather than emptied. */
    public boolean requireMigration = true;
    public final List callbacks = new ArrayList();

    public DatabaseHolder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public final DatabaseHolder allowMainThreadQueries() {
        this.allowMainThread = true;
        return this;
    }

    public final DatabaseHolder openHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
        this.openHelperFactory = factory;
        return this;
    }

    public final SyleRenDatabase2 build() {
        // The context is checked here, not in the constructor, so a holder made with a null
        // context fails only when something builds from it.
        if (this.context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // The chosen factory is wrapped anew at every build, so a factory set after one build
        // affects only the builds that follow.
        ComponentFactory2 factory = this.openHelperFactory != null
                ? new SupportHelperFactory(this.openHelperFactory) : SupportHelperFactory.framework();
        // The callbacks are copied, so adding to callbacks later leaves an already built
        // configuration unchanged; write-ahead logging is always off.
        DatabaseConfiguration configuration = new DatabaseConfiguration(this.context, this.name, factory,
                this.callbacks.isEmpty() ? null : new ArrayList(this.callbacks), this.allowMainThread, false, this.requireMigration);
        SyleRenDatabase2 database = newInstance(this.klass);
        // init must run before the database is returned, because init is what gives it the file
        // name, the helper factory and the options.
        database.init(configuration);
        return database;
    }

    /**
     * A concrete class is built as it is; for an abstract one the implementation beside it,
     * named with the suffix _Impl, is built.
     */
    public static SyleRenDatabase2 newInstance(Class klass) {
        Class implementation = klass;
        try {
            // Example: an abstract app.syleren.Db is looked up as app.syleren.Db_Impl through the
            // same class loader that loaded Db.
            if (java.lang.reflect.Modifier.isAbstract(klass.getModifiers())) {
                implementation = Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
            }
            // Needs a no-argument constructor. A missing or inaccessible constructor, or one that
            // throws, ends in the ReflectiveOperationException branch.
            return (SyleRenDatabase2) implementation.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // implementation still equals klass when forName fails, so the message names klass's
            // simple name followed by _Impl.
            throw new IllegalStateException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implementation.getSimpleName() + "_Impl does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to create an instance of " + implementation.getCanonicalName(), e);
        }
    }
}
