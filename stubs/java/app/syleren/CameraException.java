package app.syleren;

/*
 * Stand-in: CameraX (CameraAccessExceptionCompat) internal role of CameraManagerWrapper that nothing in
 * the app builds or calls; here so that class compiles.
 */

import android.hardware.camera2.CameraAccessException;

public class CameraException extends Exception {
    public CameraException(CameraAccessException cause) {
        super(cause);
    }

    public static CameraException wrap(CameraAccessException cause) {
        return new CameraException(cause);
    }
}
