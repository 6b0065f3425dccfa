/*
 * Three outcomes of a permission check; DENIED, unlike DENIED_PERMANENTLY, still lets the request
 * be shown again.
 */
package app.syleren;

/**
 * Outcome of a runtime permission check (BuildersKt.checkPermission): DENIED_PERMANENTLY means the
 * system will no longer show the request dialog, so the user has to grant it in the settings.
 */
public enum PermissionState {
    GRANTED,
    DENIED,
    DENIED_PERMANENTLY
}
