/*
 * Only holds the four dependencies needed to end a session. The constructor checks each one for
 * null before storing any of them, so a missing dependency fails at construction and not later,
 * when a screen uses it.
 */
package app.syleren;

import android.content.Context;

/**
 * What a screen needs to end the session: where the database file is, the sync to stop before the
 * database closes, and the gateway that closes it.
 */
public final class DatabaseManager {
    public final Context context;
    public final String databaseName;
    /** The SyncManager; callers cast it. */
    public final Object syncManager;
    public final AuthGateway authGateway;

    public DatabaseManager(Context context, String databaseName, Object syncManager, AuthGateway authGateway) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(databaseName, "databaseName");
        Checks.checkNotNullParameter(syncManager, "syncManager");
        Checks.checkNotNullParameter(authGateway, "authGateway");
        this.context = context;
        this.databaseName = databaseName;
        this.syncManager = syncManager;
        this.authGateway = authGateway;
    }
}
