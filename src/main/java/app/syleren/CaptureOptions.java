package app.syleren;

import android.hardware.camera2.CaptureRequest;

/**
 * Capture-request options of the camera configuration: each CaptureRequest.Key is carried as an
 * option whose id is the key's name under one stem and whose token is the key itself, so two keys
 * of one name stay apart and the request builder can set the key back from the token.
 */
public final class CaptureOptions {
    public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";


    public static OptionKey keyFor(CaptureRequest.Key key) {
        return OptionKey.create(CAPTURE_REQUEST_ID_STEM + key.getName(), Object.class, key);
    }

    /**
     * The same option under the name the focus controller calls it by.
     */
    public static OptionKey keyOf(CaptureRequest.Key key) {
        return keyFor(key);
    }
}
