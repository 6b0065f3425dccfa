/*
 * Wraps a camera2 InputConfiguration by handing it unchanged to the InputConfigWrapper superclass.
 */
package app.syleren;

import android.hardware.camera2.params.InputConfiguration;

public final class CameraInputConfiguration extends InputConfigWrapper {
    public CameraInputConfiguration(InputConfiguration inputConfiguration) {
        super(inputConfiguration);
    }
}
