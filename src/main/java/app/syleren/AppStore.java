/*
 * Five constants in a fixed order, with UNKNOWN last at ordinal 4.
 */
package app.syleren;

/**
 * The store the app was installed from, told by the installer package name. The ordinal is what
 * gets reported (one byte), so the order must stay as it is.
 */
public enum AppStore {
    GOOGLE,
    AMAZON,
    HUAWEI,
    SAMSUNG,
    UNKNOWN
}
