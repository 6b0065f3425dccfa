// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging isn't served by the registry, and
// its token service can't be had here). The app runs its two start-up steps through FirebaseMessagingTask:
// c() syncs the token when auto-init is on, i() sets up the proxy notifications. Without the token service
// there is no token to fetch, so a sync only records that it was asked for; tokens reach the app through
// FirebaseMessagingService's NEW_TOKEN intent.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * Fixed true here, with no setter; the real class reads the setting from preferences or
     * manifest metadata.
     */
    private volatile boolean autoInitEnabled = true;
    private volatile boolean syncRequested;
    private volatile boolean proxyNotificationsInitialized;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public static void c(FirebaseMessaging messaging) {
        if (messaging.isAutoInitEnabled()) {
            messaging.syncRequested = true;
        }
    }

    public static void i(FirebaseMessaging messaging) {
        messaging.proxyNotificationsInitialized = true;
    }
}
