package app.syleren;

/*
 * Stand-in: CameraX (Camera2CameraCaptureResult, the 3A states of a capture result) internal role of
 * CaptureConvergence that nothing in the app builds or calls; here so that class compiles. Each state
 * is the camera2 value read as CameraX's enum; a missing value is UNKNOWN.
 */

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultMetadata {
    public final TotalCaptureResult result;

    public CaptureResultMetadata(TotalCaptureResult result) {
        this.result = result;
    }

    /** The AF mode as CameraX's AfMode ordinal: 0 unknown, 1 off, 2 manual auto, 3 continuous auto. */
    public int getAfMode() {
        Integer mode = this.result.get(CaptureResult.CONTROL_AF_MODE);
        if (mode == null) {
            return 0;
        }
        switch (mode) {
            case CaptureResult.CONTROL_AF_MODE_OFF:
            case CaptureResult.CONTROL_AF_MODE_EDOF:
                return 1;
            case CaptureResult.CONTROL_AF_MODE_AUTO:
            case CaptureResult.CONTROL_AF_MODE_MACRO:
                return 2;
            case CaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
            case CaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                return 3;
            default:
                return 0;
        }
    }

    public AutoFocusState getAfState() {
        Integer state = this.result.get(CaptureResult.CONTROL_AF_STATE);
        if (state == null) {
            return AutoFocusState.UNKNOWN;
        }
        switch (state) {
            case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                return AutoFocusState.INACTIVE;
            case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
                return AutoFocusState.SCANNING;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                return AutoFocusState.PASSIVE_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                return AutoFocusState.PASSIVE_NOT_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                return AutoFocusState.LOCKED_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                return AutoFocusState.LOCKED_NOT_FOCUSED;
            default:
                return AutoFocusState.UNKNOWN;
        }
    }

    public AeState getAeState() {
        Integer state = this.result.get(CaptureResult.CONTROL_AE_STATE);
        if (state == null) {
            return AeState.UNKNOWN;
        }
        switch (state) {
            case CaptureResult.CONTROL_AE_STATE_INACTIVE:
                return AeState.INACTIVE;
            case CaptureResult.CONTROL_AE_STATE_SEARCHING:
            case CaptureResult.CONTROL_AE_STATE_PRECAPTURE:
                return AeState.SEARCHING;
            case CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED:
                return AeState.FLASH_REQUIRED;
            case CaptureResult.CONTROL_AE_STATE_CONVERGED:
                return AeState.CONVERGED;
            case CaptureResult.CONTROL_AE_STATE_LOCKED:
                return AeState.LOCKED;
            default:
                return AeState.UNKNOWN;
        }
    }

    public AwbState getAwbState() {
        Integer state = this.result.get(CaptureResult.CONTROL_AWB_STATE);
        if (state == null) {
            return AwbState.UNKNOWN;
        }
        switch (state) {
            case CaptureResult.CONTROL_AWB_STATE_INACTIVE:
                return AwbState.INACTIVE;
            case CaptureResult.CONTROL_AWB_STATE_SEARCHING:
                return AwbState.METERING;
            case CaptureResult.CONTROL_AWB_STATE_CONVERGED:
                return AwbState.CONVERGED;
            case CaptureResult.CONTROL_AWB_STATE_LOCKED:
                return AwbState.LOCKED;
            default:
                return AwbState.UNKNOWN;
        }
    }
}
