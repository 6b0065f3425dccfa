// Stand-in: library internal role of SdkGateHolder that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A gate on the platform SDK level it was built with. */
public final class VersionGate {
    public final int sdkLevel;

    public VersionGate(int sdkLevel) {
        this.sdkLevel = sdkLevel;
    }
}
