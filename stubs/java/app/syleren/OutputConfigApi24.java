package app.syleren;

/*
 * Stand-in: camera2 compat (OutputConfigurationCompat's API 24 impl) internal role of OutputConfig that
 * nothing in the app builds or calls; here so that class compiles.
 */

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigApi24 extends OutputConfigBase {
    public OutputConfigApi24(int surfaceGroupId, Surface surface) {
        super(new OutputConfiguration(surfaceGroupId, surface));
    }

    public OutputConfigApi24(Object configuration) {
        super(configuration);
    }
}
