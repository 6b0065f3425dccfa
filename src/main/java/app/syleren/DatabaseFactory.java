/*
 * Resolves the Android Context from the container scope, loads the current database's generated
 * class by name, and returns an unbuilt DatabaseHolder for it over dbFileName. combine is the
 * container's definition body and neither builds a database nor opens a file. The caller can
 * therefore still set the open helper factory on the returned holder before it calls build.
 */
package app.syleren;

import android.content.Context;

/**
 * Entry point for building a database: builder names the class and the file under the app's
 * database folder. An instance is the persistence module's definition of the database: it gives
 * the builder of the current database over dbFileName, which the unlocker keys and builds once the
 * password is known (the key isn't there when the container starts).
 */
public final class DatabaseFactory implements CoroutineFunction {
    /**
     * The generated implementation of the current database. It stands apart from SyleRenDatabase
     * (not beside it as SyleRenDatabase_Impl), so it is named here and looked up as Room looks up
     * its generated classes.
     */
    public static final String CURRENT_DATABASE_CLASS = "com.jaldavik.mobile.android.common.CommonSyleRenDatabase_Impl";

    public final String dbFileName;
    /** The module that declares the database; kept as the definition's owner. */
    public final Object persistenceModule;

    public DatabaseFactory(String dbFileName, Object persistenceModule) {
        Checks.checkNotNullParameter(dbFileName, "dbFileName");
        this.dbFileName = dbFileName;
        this.persistenceModule = persistenceModule;
    }

    @Override
    public final Object combine(Object scope, Object parameters) {
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(parameters, "it");
        // The Context is the definition registered without a name for that type in the same scope.
        Context context = (Context) ((ExtraProps) scope).get(null, ClassRefs.of(Context.class), null);
        Class implementation;
        try {
            // The class is loaded with this class's own loader and initialized. A missing class
            // becomes an IllegalStateException that keeps the ClassNotFoundException as its cause.
            implementation = Class.forName(CURRENT_DATABASE_CLASS, true, DatabaseFactory.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot find implementation for the current database. " + CURRENT_DATABASE_CLASS + " does not exist", e);
        }
        return builder(context, implementation, this.dbFileName);
    }

    public static DatabaseHolder builder(Context context, Class klass, String name) {
        // trim makes a name of only spaces count as empty, so "   " is rejected just like null.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use an in memory builder.");
        }
        return new DatabaseHolder(context, klass, name);
    }
}
