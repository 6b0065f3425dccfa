/*
 * Records which of two unlock paths was used; the constants carry no data.
 */
package app.syleren;

/**
 * How the database was last unlocked: with the key kept behind biometrics, or with the key derived
 * from the app password.
 */
public enum AuthMethod {
    BIOMETRIC,
    PASSWORD
}
