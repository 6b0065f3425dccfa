/*
 * Bundles the platform stream configuration map with an optional size corrector, so code that
 * reads a camera's output sizes can take both from one object.
 */
package app.syleren;

import android.hardware.camera2.params.StreamConfigurationMap;

/**
 * A camera's stream configuration map (the output formats and sizes it can stream), with the per-camera
 * corrector of the output sizes that some devices report wrongly.
 */
public final class StreamConfigurationWrapper {
    public final StreamConfigurationMap map;
    public final ActionHistoryBinding sizesCorrector;

    public StreamConfigurationWrapper(StreamConfigurationMap map, ActionHistoryBinding sizesCorrector) {
        Checks.checkNotNullParameter(map, "map");
        this.map = map;
        // Unlike map, the corrector is not null-checked, so it may be absent and readers must
        // handle null.
        this.sizesCorrector = sizesCorrector;
    }
}
