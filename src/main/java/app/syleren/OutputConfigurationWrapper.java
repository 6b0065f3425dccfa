/*
 * Wraps a camera2 OutputConfiguration kept in the base class's `configuration` field. Each setter
 * reaches it through getOutputConfiguration, which first checks that the stored object really is
 * an OutputConfiguration.
 */
package app.syleren;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigurationWrapper extends OutputConfigApi28 {
    public OutputConfigurationWrapper(int i, Surface surface) {
        // Builds a new OutputConfiguration from a surface group id and a Surface.
        super(new OutputConfiguration(i, surface));
    }

    @Override
    public final Object getOutputConfiguration() {
        Object obj = this.configuration;
        Require.requireTrue(obj instanceof OutputConfiguration);
        return obj;
    }

    @Override
    public final void setDynamicRangeProfile(long j) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(j);
    }

    @Override
    public final void setStreamUseCase(long j) {
        // -1 leaves the stream use case untouched. Any other value is passed to the platform.
        if (j != -1) {
            ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(j);
        }
    }

    public OutputConfigurationWrapper(Object obj) {
        super(obj);
    }
}
