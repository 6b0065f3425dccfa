package app.syleren;

/*
 * Stand-in: CameraX (SurfaceSizeDefinition) internal role of SurfaceConfig2 that nothing in the app
 * builds or calls; here so that class compiles.
 */

import android.util.Size;

import java.util.Map;

public final class SizeMap {
    public final Size vgaSize;
    public final Size previewSize;
    public final Size recordSize;
    // Per image format.
    public final Map size720pMap;
    public final Map size1440pMap;
    public final Map maximumSizeMap;
    public final Map ultraMaximumSizeMap;

    public SizeMap(Size vgaSize, Map size720pMap, Size previewSize, Map size1440pMap, Size recordSize,
            Map maximumSizeMap, Map ultraMaximumSizeMap) {
        this.vgaSize = vgaSize;
        this.size720pMap = size720pMap;
        this.previewSize = previewSize;
        this.size1440pMap = size1440pMap;
        this.recordSize = recordSize;
        this.maximumSizeMap = maximumSizeMap;
        this.ultraMaximumSizeMap = ultraMaximumSizeMap;
    }
}
