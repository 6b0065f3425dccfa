package app.syleren;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: CameraX (SessionConfig, as CaptureConfigBuilder builds it) internal role of
 * CaptureConfigBuilder that nothing in the app builds or calls; here so that class compiles.
 */
public final class SessionSettings {
    public final List outputConfigs;
    public final List deviceCallbacks;
    public final List sessionCallbacks;
    public final List captureCallbacks;
    public final List errorListeners;
    public final CaptureRequestSpec captureSettings;
    public final InputConfiguration inputConfiguration;

    public SessionSettings(List outputConfigs, List deviceCallbacks, List sessionCallbacks, List captureCallbacks,
            List errorListeners, CaptureRequestSpec captureSettings, InputConfiguration inputConfiguration) {
        this.outputConfigs = outputConfigs;
        this.deviceCallbacks = deviceCallbacks;
        this.sessionCallbacks = sessionCallbacks;
        this.captureCallbacks = captureCallbacks;
        this.errorListeners = errorListeners;
        this.captureSettings = captureSettings;
        this.inputConfiguration = inputConfiguration;
    }

    /** SessionConfig.defaultEmptySessionConfig(): no outputs or callbacks, an empty capture config. */
    public static SessionSettings defaults() {
        return new SessionSettings(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new CaptureRequestBuilder().build(), null);
    }
}
