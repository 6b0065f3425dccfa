package app.syleren;

/*
 * Stand-in: camera2 compat (OutputConfigurationCompat's API 28 impl) internal role of OutputConfig that
 * nothing in the app builds or calls; here so that class compiles.
 */

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigApi28 extends OutputConfigApi26 {
    public OutputConfigApi28(int surfaceGroupId, Surface surface) {
        super(new OutputConfiguration(surfaceGroupId, surface));
    }

    public OutputConfigApi28(Object configuration) {
        super(configuration);
    }
}
