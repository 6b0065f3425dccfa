package app.syleren;

/*
 * Stand-in: CameraX (UseTorchAsFlash, a quirk-driven workaround) internal role of CaptureConvergence
 * that nothing in the app builds or calls; here so that class compiles.
 */
public final class TorchFlashWorkaround {
    public final QuirkRegistry quirks;

    public TorchFlashWorkaround(QuirkRegistry quirks) {
        this.quirks = quirks;
    }
}
