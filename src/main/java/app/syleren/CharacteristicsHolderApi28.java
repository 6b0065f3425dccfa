/*
 * Adds no behaviour of its own: the constructor passes the characteristics to the base class, so
 * the same non-null check applies.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics holder on API 28 and later, where a logical camera may stand for several physical
 * ones; the reader picks it by release.
 */
public class CharacteristicsHolderApi28 extends CharacteristicsHolder {
    public CharacteristicsHolderApi28(CameraCharacteristics characteristics) {
        super(characteristics);
    }
}
