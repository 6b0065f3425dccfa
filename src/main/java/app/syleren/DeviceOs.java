/*
 * Declared IOS then ANDROID, so ordinal 0 is IOS and ordinal 1 is ANDROID.
 */
package app.syleren;

/** Operating system of a device of a connection, in the order of DeviceOsDto. */
public enum DeviceOs {
    IOS,
    ANDROID
}
