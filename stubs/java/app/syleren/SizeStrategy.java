package app.syleren;

import android.util.Size;

/*
 * Stand-in: CameraX (ResolutionStrategy) internal role of TaskRunnable (the first commit's camera
 * binding of CameraFragment, its default kind) that nothing in the app builds or calls; here so that
 * class compiles.
 */
public final class SizeStrategy {
    // The size the output should come closest to.
    public final Size boundSize;

    /**
     * CameraX's ResolutionStrategy also holds a fallback rule, which is absent here.
     */
    public SizeStrategy(Size boundSize) {
        Checks.checkNotNullParameter(boundSize, "boundSize");
        this.boundSize = boundSize;
    }
}
