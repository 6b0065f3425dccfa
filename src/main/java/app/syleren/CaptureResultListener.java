/*
 * matches settles at most one stored completion per call and returns false every time. Variant 0
 * reads a FlashSession and completes its pendingCallback when the request's torch state equals
 * expectFlashOn. Any other variant reads an AfTrigger and completes its callback when the request
 * tag's map holds that callback's hash code. Either way the stored field is cleared once the
 * callback fires, so later results find nothing pending.
 */
package app.syleren;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.syleren.StringTable;

/** Completes a pending callback once a matching capture result arrives. */
public final class CaptureResultListener implements CaptureResultFilter {
    public final Object flashListener;
    public final int variant;

    public CaptureResultListener(int variant, Object flashListener) {
        this.variant = variant;
        this.flashListener = flashListener;
    }

    @Override
    public final boolean matches(TotalCaptureResult captureResult) {
        int action = variant;
        Object listenerObj = flashListener;
        switch (action) {
            case 0: {
                FlashSession session = (FlashSession) listenerObj;
                if (session.pendingCallback != null) {
                    Integer flashState = captureResult.getRequest().get(CaptureRequest.FLASH_MODE);
                    // A missing FLASH_MODE counts as off; for example, with expectFlashOn false, a
                    // request that carries no flash mode completes the callback.
                    boolean isOn = flashState != null &&
                            flashState == CaptureRequest.FLASH_MODE_TORCH;
                    if (isOn == session.expectFlashOn) {
                        session.pendingCallback.complete(null);
                        session.pendingCallback = null;
                    }
                }
                return false;
            }
            default: {
                AfTrigger trigger = (AfTrigger) listenerObj;
                CompletionCallback callback = null;
                if (trigger.callback != null) {
                    Object tag = captureResult.getRequest().getTag();
                    if (tag instanceof MapWrapper) {
                        Integer callbackId = (Integer) ((MapWrapper) tag).map
                                .get(StringTable.lookup(2047));
                        // The id is compared with equals against the callback's hashCode, so an
                        // absent or different id leaves the callback pending; the field is cleared
                        // before complete runs.
                        if (callbackId != null && callbackId.equals(trigger.callback.hashCode())) {
                            callback = trigger.callback;
                            trigger.callback = null;
                        }
                    }
                }
                if (callback != null) {
                    callback.complete(null);
                }
                return false;
            }
        }
    }
}
