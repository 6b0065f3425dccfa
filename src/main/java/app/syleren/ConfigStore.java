package app.syleren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags that outlive a start, kept in the app's private preferences: so far whether
 * the app has asked for the notification permission (NotificationPermissionFragment reads it to
 * tell a first refusal from a permanent one).
 */
public final class ConfigStore {
    private static final String FILE = "pt_config_store";
    private static final String PERMISSION_ASKED = "notification_permission_asked";

    public final Preferences preferences;

    public ConfigStore(Application application) {
        Checks.checkNotNullParameter(application, "application");
        this.preferences = new Preferences(application.getSharedPreferences(FILE, Context.MODE_PRIVATE));
    }

    /** The flags themselves. */
    public static final class Preferences {
        public final SharedPreferences store;

        public Preferences(SharedPreferences store) {
            this.store = store;
        }

        public final boolean isPermissionAsked() {
            return this.store.getBoolean(PERMISSION_ASKED, false);
        }

        public final void setPermissionAsked(boolean asked) {
            this.store.edit().putBoolean(PERMISSION_ASKED, asked).apply();
        }
    }
}
