package app.syleren;

import android.graphics.Rect;

/**
 * The controls of an open camera (Controller.getModel()): what the capture requests of its use
 * cases are sent through.
 */
public interface CameraPreview {
    /** The interop options added to the camera's requests (null when none were added). */
    ProxyBase getHandle();

    /** Adds interop options that every capture request of the camera carries. */
    void attach(ProxyBase config);

    /** Drops the interop options added with attach. */
    void reset();

    /** The sensor's active array, in which crop and metering regions are given. */
    Rect getBounds();

    /** Sets the flash mode for still captures. */
    void onCheckedChanged(int flashMode);

    /** Adds the zero-shutter-lag reprocessing outputs to a session being built. */
    void setListener(CaptureConfigBuilder sessionBuilder);

    /** Cancels focus and metering; the future completes when the camera has done so. */
    Object getDefaultValue();
}
