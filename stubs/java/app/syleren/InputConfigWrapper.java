// Stand-in: CameraX internal role (its input-configuration wrapper) of CameraInputConfiguration,
// OpenCaptureSessionFunction and CameraCaptureSessionFactory that nothing in the app builds or calls;
// here so that those classes compile.
package app.syleren;

import android.hardware.camera2.params.InputConfiguration;

/** Holds a reprocessing input configuration; impl is the holder the session factory reads it from. */
public class InputConfigWrapper {
    public final InputConfiguration configuration;
    public final InputConfigWrapper impl;

    public InputConfigWrapper(InputConfiguration configuration) {
        this.configuration = configuration;
        this.impl = this;
    }

    public static InputConfigWrapper wrap(InputConfiguration configuration) {
        return configuration == null ? null : new InputConfigWrapper(configuration);
    }
}
