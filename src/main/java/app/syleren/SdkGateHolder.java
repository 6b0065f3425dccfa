/*
 * Holds one shared VersionGate built with 28, created at class initialization.
 */
package app.syleren;

public abstract class SdkGateHolder {
    public static final VersionGate sdkGate = new VersionGate(28);
}
