/*
 * A read-only view of one capture result's metadata, so callers reach the timestamp, the request
 * tags and the 3A states without touching the platform result.
 */
package app.syleren;

import android.hardware.camera2.CaptureResult;

/**
 * The metadata of one camera capture result: its timestamp, the tags of its request, the
 * autofocus, exposure and white-balance states, and the platform result behind it (null when
 * there is none).
 */
public interface CameraResultInfo {
    MapWrapper getTagBundle();

    long getTimestamp();

    AutoFocusState getAfState();

    AeState getAeState();

    AwbState getAwbState();

    CaptureResult getCaptureResult();
}
