/*
 * Holds a fixed 320 by 240 preview size and a shared AreaComparator, and reads CameraSettings from
 * QuirkRegistry.INSTANCE on construction.
 */
package app.syleren;

import android.util.Size;

public final class CameraConfig {
    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public static final AreaComparator PREVIEW_OPTIONS = new AreaComparator(false);

    public final CameraSettings settings;

    public CameraConfig() {
        this.settings = (CameraSettings) QuirkRegistry.INSTANCE.get(CameraSettings.class);
    }
}
