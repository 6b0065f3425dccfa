/*
 * Reads Build.VERSION.SDK_INT once, in the static initializer, through reflection, and keeps it as
 * sdkVersion, or null when it cannot be read.
 */
package app.syleren;

/**
 * The Android SDK level the code runs on, read reflectively so that the same code runs off
 * Android too; null there (RandomSource then picks the same source as API 34 and above).
 */
public final class PlatformInfo {
    public static final Integer sdkVersion;

    static {
        Integer version;
        try {
            // Reflection avoids a direct reference to android.os.Build, so off Android the lookup
            // fails into the catch instead of breaking class loading.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            version = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable unused) {
            // Catching Throwable maps class-not-found, missing-field and linkage errors alike to
            // null.
            version = null;
        }
        // A value of 0 or less is no real SDK level.
        sdkVersion = version != null && version.intValue() > 0 ? version : null;
    }

    private PlatformInfo() {
    }
}
