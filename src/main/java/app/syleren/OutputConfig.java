/*
 * Wraps a camera output configuration, choosing an API-level-specific implementation once at
 * construction. Equality and hashing are delegated to that implementation.
 */
package app.syleren;

import android.os.Build;
import android.view.Surface;

public final class OutputConfig {
    public final OutputConfigBase impl;

    public OutputConfig(int i, Surface surface) {
        int i2 = Build.VERSION.SDK_INT;
        // The highest matching level wins: SDK 30 gets OutputConfigApi28, and SDK 23 gets
        // OutputConfigBase, which receives only the surface.
        if (i2 >= 33) {
            this.impl = new OutputConfigurationWrapper(i, surface);
        } else if (i2 >= 28) {
            this.impl = new OutputConfigApi28(i, surface);
        } else if (i2 >= 26) {
            this.impl = new OutputConfigApi26(i, surface);
        } else if (i2 >= 24) {
            this.impl = new OutputConfigApi24(i, surface);
        } else {
            this.impl = new OutputConfigBase(surface);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OutputConfig)) {
            return false;
        }
        return this.impl.equals(((OutputConfig) o).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Wraps an existing implementation without checking the SDK level.
     */
    public OutputConfig(OutputConfigApi24 impl) {
        this.impl = impl;
    }
}
