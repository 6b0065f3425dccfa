package app.syleren;

import java.util.List;

/*
 * Stand-in: CameraX ImageOutputConfig role (a use-case config with its supported resolutions, pairs
 * of format and sizes) that nothing in the app builds or calls; here so that ResolutionSelector
 * compiles.
 */
public interface ExtendedSource extends Source {
    List getSupportedResolutions();
}
