/*
 * Tracks saved connection ids as decimal strings in one SharedPreferences string set, stored under
 * KEY_CONNECTION_IDS in a private preferences file. Every method reads that set fresh, and the
 * writers copy it before changing it. All of this runs under the instance lock, so
 * read-modify-write steps on one instance do not interleave.
 */
package app.syleren;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the ids of the saved connections outside the encrypted database, so that the start screen
 * can tell whether any connection exists before the database is unlocked.
 */
public final class ConnectionStore {
    public static final String KEY_CONNECTION_IDS = "connection_ids";

    public final SharedPreferences prefs;

    public ConnectionStore(Context context, String fileName) {
        this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public final synchronized void saveConnection(long connectionId) {
        // The set that getStringSet returns must not be modified, so a copy is edited and written
        // back; adding an id that is already there leaves the set as it was.
        HashSet ids = new HashSet(this.prefs.getStringSet(KEY_CONNECTION_IDS, Collections.emptySet()));
        ids.add(String.valueOf(connectionId));
        // commit, not apply: the start screen may read the ids in a new process right after.
        this.prefs.edit().putStringSet(KEY_CONNECTION_IDS, ids).commit();
    }

    public final synchronized void removeConnection(long connectionId) {
        HashSet ids = new HashSet(this.prefs.getStringSet(KEY_CONNECTION_IDS, Collections.emptySet()));
        if (ids.remove(String.valueOf(connectionId))) {
            this.prefs.edit().putStringSet(KEY_CONNECTION_IDS, ids).commit();
        }
    }

    /** The ids in ascending order. */
    public final synchronized List getConnectionIds() {
        Set stored = this.prefs.getStringSet(KEY_CONNECTION_IDS, Collections.emptySet());
        ArrayList ids = new ArrayList(stored.size());
        for (Object id : stored) {
            ids.add(Long.valueOf((String) id));
        }
        // Sorting the parsed Longs gives numeric order: stored "10" and "9" come back as 9, 10. A
        // stored string that is not a number makes Long.valueOf throw.
        Collections.sort(ids);
        return ids;
    }

    public final synchronized boolean hasConnections() {
        return !this.prefs.getStringSet(KEY_CONNECTION_IDS, Collections.emptySet()).isEmpty();
    }
}
