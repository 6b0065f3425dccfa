/*
 * Constants with no data of their own. Whether a change is required or only possible is decided
 * elsewhere, from the stored expiry time.
 */
package app.syleren;

/**
 * How the login and relogin screens let the user in: by password, by biometry, or by biometry that
 * can no longer be used (the biometric key is gone) so that the password has to be changed, once
 * the stored expiry time has passed, or may be changed before that.
 */
public enum LoginMode {
    PASSWORD,
    BIOMETRY,
    BIOMETRY_PASSWORD_CHANGE_POSSIBLE,
    BIOMETRY_PASSWORD_CHANGE_REQUIRED
}
