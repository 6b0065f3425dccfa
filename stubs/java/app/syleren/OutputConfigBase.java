package app.syleren;

/*
 * Stand-in: camera2 compat (OutputConfigurationCompat's base impl) internal role of OutputConfig that
 * nothing in the app builds or calls; here so that class compiles. Below API 24 it holds the surface
 * itself; the API levels above hold a platform OutputConfiguration.
 */

import android.view.Surface;

public class OutputConfigBase {
    public final Object configuration;

    public OutputConfigBase(Surface surface) {
        this.configuration = surface;
    }

    public OutputConfigBase(Object configuration) {
        this.configuration = configuration;
    }

    public Object getOutputConfiguration() {
        return this.configuration;
    }

    public void setDynamicRangeProfile(long profile) {
    }

    public void setStreamUseCase(long streamUseCase) {
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OutputConfigBase)) {
            return false;
        }
        return java.util.Objects.equals(this.configuration, ((OutputConfigBase) o).configuration);
    }

    @Override
    public int hashCode() {
        return this.configuration == null ? 0 : this.configuration.hashCode();
    }
}
