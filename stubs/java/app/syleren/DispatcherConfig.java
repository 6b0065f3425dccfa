// Stand-in: CameraX (ResolutionSelector: aspect-ratio strategy, resolution strategy, filter, mode)
// internal role of ViewerDefaults that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public final class DispatcherConfig {
    public final DispatcherKey aspectRatioStrategy;
    public final DispatcherScope resolutionStrategy;
    public final Object resolutionFilter;
    public final int allowedResolutionMode;

    public DispatcherConfig(DispatcherKey aspectRatioStrategy, DispatcherScope resolutionStrategy, Object resolutionFilter, int allowedResolutionMode) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
        this.allowedResolutionMode = allowedResolutionMode;
    }
}
