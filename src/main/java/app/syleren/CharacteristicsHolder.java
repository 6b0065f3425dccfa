/*
 * Wraps one CameraCharacteristics, stored as Object after a non-null check, so a null argument
 * fails in the constructor.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;

/**
 * One camera's characteristics as the camera reader queries them (CharacteristicsReader caches the values).
 */
public class CharacteristicsHolder {
    public final Object characteristics;

    public CharacteristicsHolder(CameraCharacteristics characteristics) {
        Checks.checkNotNullParameter(characteristics, "characteristics");
        this.characteristics = characteristics;
    }
}
