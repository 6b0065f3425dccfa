/*
 * Keeps one persistent flag in a private SharedPreferences file. The wait for a TAN push is handed
 * to TanWaiterKt together with the push manager given at construction. Both collaborators are set
 * once in the constructor, and the constructor also opens the preferences file.
 */
package app.syleren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/**
 * The app's own flags that outlive a start, kept in the app's private preferences: so far whether
 * the app has asked for the notification permission (NotificationPermissionFragment reads it to
 * tell a first refusal from a permanent one). It is also the onboarding's TanWaiter: the wait for
 * an activation's TAN push goes through the push manager.
 */
public final class ConfigStore implements TanWaiter {
    private static final String FILE = "pt_config_store";
    private static final String PERMISSION_ASKED = "notification_permission_asked";

    public final Preferences preferences;
    /** The push manager whose new-TAN pushes the wait takes. */
    public final PushNotificationManager pushManager;

    public ConfigStore(Application application, PushNotificationManager pushManager) {
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(pushManager, "pushManager");
        // MODE_PRIVATE limits the file to this app.
        this.preferences = new Preferences(application.getSharedPreferences(FILE, Context.MODE_PRIVATE));
        this.pushManager = pushManager;
    }

    /** Suspends until the next new-TAN push arrives (TanWaiterKt.awaitNextTan). */
    @Override
    public Object waitForTan(Continuation continuation) {
        return TanWaiterKt.awaitNextTan(this.pushManager, continuation);
    }

    /** The flags themselves. */
    public static final class Preferences {
        public final SharedPreferences store;

        public Preferences(SharedPreferences store) {
            this.store = store;
        }

        public final boolean isPermissionAsked() {
            // The default is false, so a fresh install or cleared app data reads as never asked.
            return this.store.getBoolean(PERMISSION_ASKED, false);
        }

        public final void setPermissionAsked(boolean asked) {
            // apply() updates the in-memory preferences at once and writes the file in the
            // background, so a later read through the same preferences already sees the new value.
            this.store.edit().putBoolean(PERMISSION_ASKED, asked).apply();
        }
    }
}
