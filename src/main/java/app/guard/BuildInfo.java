/*
 * Holds fixed build constants: a package name, a release build type, a version string and debug
 * off.
 */
package app.guard;

public final class BuildInfo {
    public static final String sdkPackage = "no.promon.shield.sdk.secure_app_rom";
    public static final String buildType = "release";
    public static final String version = "6.5.3";
    public static final boolean debug = false;
}
