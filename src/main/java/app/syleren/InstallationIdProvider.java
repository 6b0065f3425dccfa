/*
 * getId reads the stored id. When none exists, it makes a random UUID and writes it back.
 */
package app.syleren;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this installation (a platform-module singleton): made once, at random, and kept in
 * the app's private preferences, so it stays the same until the app's data is cleared.
 */
public final class InstallationIdProvider {
    private static final String PREFERENCES = "installation";
    private static final String KEY_ID = "installation_id";

    public final SharedPreferences preferences;

    public InstallationIdProvider(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two callers on this instance from both seeing null and storing different
     * ids.
     */
    public final synchronized String getId() {
        String id = this.preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory value is visible at once,
            // so the next getString returns this id.
            this.preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
