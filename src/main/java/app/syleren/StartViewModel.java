/*
 * Builds its DatabaseLocator once, in the constructor, from the context, both database holders and
 * the connection store. It keeps the IO dispatcher and the job tracker beside it. The screen
 * observes navigation to learn its first destination.
 */
package app.syleren;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of the start screen: knows where the databases are and hands the screen the action
 * to go to first. The database work runs on ioDispatcher; its jobs are kept in resultStream (the
 * timeout tracker), so the idle timeout waits for them as for every screen's jobs.
 */
public final class StartViewModel extends BaseViewModel {
    /** The first screen to go to; set by the fragment or posted by the database blocks. */
    public final MutableLiveData navigation = new MutableLiveData();
    public final DatabaseLocator databaseLocator;
    public final CoroutineDispatcher ioDispatcher;
    public final ClientInfo resultStream;

    public StartViewModel(Context context, DatabaseHolder database, DatabaseHolder legacyDatabase, ConnectionStore connectionStore, CoroutineDispatcher ioDispatcher, ClientInfo resultStream) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(database, "database");
        Checks.checkNotNullParameter(legacyDatabase, "legacyDatabase");
        Checks.checkNotNullParameter(connectionStore, "connectionStore");
        Checks.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Checks.checkNotNullParameter(resultStream, "resultStream");
        // Only the locator is kept; the holders and the connection store are not stored as fields,
        // so later database lookups go through the locator alone.
        this.databaseLocator = new DatabaseLocator(context, database, legacyDatabase, connectionStore);
        this.ioDispatcher = ioDispatcher;
        this.resultStream = resultStream;
    }
}
