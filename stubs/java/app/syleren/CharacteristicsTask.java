package app.syleren;

/*
 * Stand-in: CameraX (a characteristics getter handed to the flash check) internal role of
 * CaptureConvergence that nothing in the app builds or calls; here so that class compiles.
 */

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsTask {
    public final CharacteristicsReader characteristics;
    public final int kind;

    public CharacteristicsTask(CharacteristicsReader characteristics, int kind) {
        this.characteristics = characteristics;
        this.kind = kind;
    }

    public Object get(CameraCharacteristics.Key key) {
        return this.characteristics.getCharacteristic(key);
    }
}
