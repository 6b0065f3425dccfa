package app.syleren;

/*
 * Stand-in: CameraX (SurfaceConfig.ConfigType names) internal role of SurfaceConfig2 that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class TypeNames {
    private TypeNames() {
    }

    // The config types as SurfaceConfig2.create numbers them.
    public static String configTypeName(int configType) {
        switch (configType) {
            case 1: return "PRIV";
            case 2: return "YUV";
            case 3: return "JPEG";
            case 4: return "RAW";
            default: return "null";
        }
    }
}
