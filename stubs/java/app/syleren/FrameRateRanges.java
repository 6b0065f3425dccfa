package app.syleren;

/*
 * Stand-in: CameraX (StreamSpec's frame-rate ranges) internal role of CaptureRequestBuilder that
 * nothing in the app builds or calls; here so that class compiles.
 */

import android.util.Range;

public final class FrameRateRanges {
    // No target frame rate chosen.
    public static final Range UNSPECIFIED = new Range(0, 0);

    private FrameRateRanges() {
    }
}
