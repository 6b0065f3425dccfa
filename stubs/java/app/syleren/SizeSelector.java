package app.syleren;

/*
 * Stand-in: CameraX (ResolutionSelector) internal role of TaskRunnable (the first commit's camera
 * binding of CameraFragment, its default kind) that nothing in the app builds or calls; here so that
 * class compiles.
 */
public final class SizeSelector {
    public final AspectStrategy aspectStrategy;
    public final SizeStrategy sizeStrategy;
    // ResolutionFilter, none in the app's binding.
    public final Object sizeFilter;
    // ResolutionSelector's allowed resolution mode (0: PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION).
    public final int allowedMode;

    public SizeSelector(AspectStrategy aspectStrategy, SizeStrategy sizeStrategy, Object sizeFilter, int allowedMode) {
        this.aspectStrategy = aspectStrategy;
        this.sizeStrategy = sizeStrategy;
        this.sizeFilter = sizeFilter;
        this.allowedMode = allowedMode;
    }
}
