package app.syleren;

import android.content.Context;

/**
 * Entry point for building a database: builder names the class and the file under the app's
 * database folder.
 */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static DatabaseHolder builder(Context context, Class klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use an in memory builder.");
        }
        return new DatabaseHolder(context, klass, name);
    }
}
