package app.syleren;

/*
 * Stand-in: CameraX (FlashAvailabilityChecker) internal role of CaptureConvergence that nothing in the
 * app builds or calls; here so that class compiles.
 */

import android.hardware.camera2.CameraCharacteristics;

public final class LazyValues {
    private LazyValues() {
    }

    // Whether the camera reports a flash unit; a missing value counts as none.
    public static boolean create(CharacteristicsTask characteristics) {
        Boolean available = (Boolean) characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return available != null && available;
    }
}
