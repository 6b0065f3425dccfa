package app.syleren;

import android.content.Context;

import com.jaldavik.mobile.android.common.CommonSyleRenDatabase_Impl;

/**
 * Entry point for building a database: builder names the class and the file under the app's
 * database folder. An instance is the persistence module's definition of the database: it gives
 * the builder of the current database over dbFileName, which the unlocker keys and builds once the
 * password is known (the key isn't there when the container starts).
 */
public final class DatabaseFactory implements CoroutineFunction {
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
        Context context = (Context) ((ExtraProps) scope).get(null, ClassRefs.of(Context.class), null);
        return builder(context, CommonSyleRenDatabase_Impl.class, this.dbFileName);
    }

    public static DatabaseHolder builder(Context context, Class klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use an in memory builder.");
        }
        return new DatabaseHolder(context, klass, name);
    }
}
