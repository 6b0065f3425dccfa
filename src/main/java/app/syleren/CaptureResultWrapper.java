/*
 * Wraps a possibly null CameraResultInfo and pairs it with a separately supplied MapWrapper, which
 * is returned as the tag bundle in place of anything from the delegate. Timestamp and AF, AE and
 * AWB states are forwarded to the delegate when present. Without a delegate the three state
 * getters report UNKNOWN, but the timestamp getter throws.
 */
package app.syleren;

import android.hardware.camera2.CaptureResult;

import app.syleren.StringTable;

public final class CaptureResultWrapper implements CameraResultInfo {
    public final CameraResultInfo delegate;
    public final MapWrapper request;

    public CaptureResultWrapper(CameraResultInfo cameraResultInfo, MapWrapper cameraRequestInfo) {
        this.delegate = cameraResultInfo;
        this.request = cameraRequestInfo;
    }

    @Override
    public final MapWrapper getTagBundle() {
        return this.request;
    }

    @Override
    public final long getTimestamp() {
        CameraResultInfo cameraResultInfo = this.delegate;
        if (cameraResultInfo != null) {
            return cameraResultInfo.getTimestamp();
        }
        // No fallback timestamp exists, so a missing delegate is an error here rather than an
        // UNKNOWN-style default.
        throw new IllegalStateException(StringTable.lookup(2587));
    }

    @Override
    public final AutoFocusState getAfState() {
        CameraResultInfo cameraResultInfo = this.delegate;
        return cameraResultInfo != null ? cameraResultInfo.getAfState() : AutoFocusState.UNKNOWN;
    }

    @Override
    public final AeState getAeState() {
        CameraResultInfo cameraResultInfo = this.delegate;
        return cameraResultInfo != null ? cameraResultInfo.getAeState() : AeState.UNKNOWN;
    }

    @Override
    public final CaptureResult getCaptureResult() {
        // The delegate is never consulted; the result is whatever CallbackUtil.empty() returns.
        return CallbackUtil.empty();
    }

    @Override
    public final AwbState getAwbState() {
        CameraResultInfo cameraResultInfo = this.delegate;
        return cameraResultInfo != null ? cameraResultInfo.getAwbState() : AwbState.UNKNOWN;
    }
}
