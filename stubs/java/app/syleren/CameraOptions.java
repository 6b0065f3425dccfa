package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.Set;

/*
 * Stand-in: CameraX camera2 (Camera2ImplConfig, kind 5 of a merged (int, Object) class) internal role
 * of CaptureConfigBuilder and OpenCaptureSessionFunction that nothing in the app builds or calls; here
 * so that those classes compile. It reads the camera2 options off the config it wraps (config, a
 * DisplayHelper as OpenCaptureSessionFunction types it) and is itself a config over them. The option
 * keys have ids of their own.
 */
public class CameraOptions extends DisplayHelper implements ProxyBase {
    public static final OptionKey TEMPLATE_TYPE = new OptionKey(Integer.class, null, "CameraOptions.TEMPLATE_TYPE");
    public static final OptionKey DEVICE_STATE_CALLBACK = new OptionKey(CameraDevice.StateCallback.class, null, "CameraOptions.DEVICE_STATE_CALLBACK");
    public static final OptionKey SESSION_STATE_CALLBACK = new OptionKey(CameraCaptureSession.StateCallback.class, null, "CameraOptions.SESSION_STATE_CALLBACK");
    public static final OptionKey CAPTURE_CALLBACK = new OptionKey(CameraCaptureSession.CaptureCallback.class, null, "CameraOptions.CAPTURE_CALLBACK");
    // The camera event callbacks (an ItemSet); OpenCaptureSessionFunction names it EVENT_CALLBACKS_OPTION.
    public static final OptionKey EVENT_CALLBACKS = new OptionKey(ItemSet.class, null, "CameraOptions.EVENT_CALLBACKS");
    public static final OptionKey EVENT_CALLBACKS_OPTION = EVENT_CALLBACKS;
    // The session's physical camera id; OpenCaptureSessionFunction names it PHYSICAL_CAMERA_ID_OPTION.
    public static final OptionKey CAMERA_ID = new OptionKey(String.class, null, "CameraOptions.CAMERA_ID");
    public static final OptionKey PHYSICAL_CAMERA_ID_OPTION = CAMERA_ID;
    public static final OptionKey STREAM_USE_CASE = new OptionKey(Long.class, null, "CameraOptions.STREAM_USE_CASE");

    public CameraOptions(int kind, Object config) {
        super(kind, config);
    }

    /** The option that carries a capture-request key (CaptureOptions' stem and token). */
    public static OptionKey keyFor(CaptureRequest.Key key) {
        return CaptureOptions.keyFor(key);
    }

    private ReadableOptions options() {
        return (ReadableOptions) this.config;
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return options().containsOption(key);
    }

    @Override
    public Object retrieveOption(OptionKey key) {
        return options().retrieveOption(key);
    }

    @Override
    public Object retrieveOptionOrDefault(OptionKey key, Object defaultValue) {
        return options().retrieveOptionOrDefault(key, defaultValue);
    }

    @Override
    public Object valueAt(OptionKey key, Priority priority) {
        return options().valueAt(key, priority);
    }

    @Override
    public Priority getOptionPriority(OptionKey key) {
        return options().getOptionPriority(key);
    }

    @Override
    public Set priorities(OptionKey key) {
        return options().priorities(key);
    }

    @Override
    public Set listKeys() {
        return options().listKeys();
    }
}
