/*
 * The permissions a connection may hold, plus APP_DEVICE and UNKNOWN. The constants carry no data
 * of their own, and the companion field exposes the resolver on the enum.
 */
package app.syleren;

/**
 * What a connection may do, as the server's feature list at app start grants it; each constant but
 * APP_DEVICE matches the feature type of the same name. UNKNOWN stands for a feature the app doesn't know.
 */
public enum ConnectionMode {
    AUTH_GET,
    AUTH_FINALIZE,
    BRES_GET,
    GROUP_GET,
    GROUP_CREATE,
    GROUP_DELETE,
    GROUP_RENAME,
    GROUP_DEVICE_DELETE,
    GROUP_DEVICE_ADD,
    GROUP_ICON_CHANGE,
    GROUP_CHANGE,
    DEVICE_ACTIVATE,
    SYLEREN_ACTIVATE,
    DEVICE_BIO_ACTIVATE,
    DEVICE_RENEW_INIT,
    DEVICE_RENEW,
    DEVICE_ADD,
    DEVICE_DELETE,
    DEVICE_ALIAS_CREATE,
    DEVICE_ALIAS_DELETE,
    DEVICE_ALIAS_RENAME,
    USER_BLOCK,
    AUTH_HISTORY,
    USER_PWD,
    SYLEREN_MIGLIST,
    SYLEREN_MIGACTV,
    SYLEREN_SWITCH,
    /** The start path of the app-device service, which the feature list does not name. */
    APP_DEVICE,
    UNKNOWN;

    /**
     * One resolver instance is created with the enum and shared by all callers.
     */
    public static final ConnectionModeResolver Companion = new ConnectionModeResolver();
}
