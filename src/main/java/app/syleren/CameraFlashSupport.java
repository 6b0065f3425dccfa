/*
 * Decides once, at construction, whether flash handling applies, and then uses that supported flag
 * to scan lists of camera2 CaptureRequests for flash-related modes. The flag comes either from a
 * QuirkRegistry lookup picked by an API variant number or from the presence of SuspendMarker in a
 * given registry. Both scan methods return false at once when the flag is off or shouldCheck is
 * false, and true on the first matching request. The static buildFlashRequest does not use the
 * flag; it copies a request spec and merges in a flash-off setting.
 */
package app.syleren;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;

public final class CameraFlashSupport {
    public final boolean supported;

    public CameraFlashSupport(int apiVariant) {
        boolean hasFlash;
        // Variants 1, 3 and 4 each look up their own provider type; any other number, such as 0 or
        // 2, falls back to FlashProvider.
        switch (apiVariant) {
            case 1:
                hasFlash = QuirkRegistry.INSTANCE.get(Camera2FlashProvider.class) != null;
                break;
            case 3:
                hasFlash = QuirkRegistry.INSTANCE.get(LegacyFlashProvider.class) != null;
                break;
            case 4:
                hasFlash = QuirkRegistry.INSTANCE.get(CameraXFlashProvider.class) != null;
                break;
            default:
                hasFlash = QuirkRegistry.INSTANCE.get(FlashProvider.class) != null;
                break;
        }
        this.supported = hasFlash;
    }

    public CameraFlashSupport(QuirkRegistry typeRegistry) {
        this.supported = typeRegistry.has(SuspendMarker.class);
    }

    public static CaptureRequestSpec buildFlashRequest(CaptureRequestSpec original) {
        CaptureRequestBuilder builder = new CaptureRequestBuilder();
        builder.templateType = original.templateType;
        // Template type, targets and options are copied first, so the flash-off override below is
        // merged after everything the original carried.
        for (Object t : Collections.unmodifiableList(original.targets)) {
            builder.targets.add(t);
        }
        builder.mergeFrom(original.options);

        MutableOptions overrideConfig = MutableOptions.create();
        overrideConfig.insertOption(
                CaptureOptions.keyOf(CaptureRequest.FLASH_MODE),
                CaptureRequest.FLASH_MODE_OFF);
        builder.mergeFrom(new CaptureOptions(5, OptionsStore.from(overrideConfig)));

        return builder.build();
    }

    public final boolean hasFlashModeRequest(ArrayList requests, boolean shouldCheck) {
        if (!supported || !shouldCheck) {
            return false;
        }
        for (Object obj : requests) {
            CaptureRequest req = (CaptureRequest) obj;
            Integer flashMode = req.get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasAeModeRequest(ArrayList requests, boolean shouldCheck) {
        if (!supported || !shouldCheck) {
            return false;
        }
        for (Object obj : requests) {
            CaptureRequest req = (CaptureRequest) obj;
            Integer aeMode = req.get(CaptureRequest.CONTROL_AE_MODE);
            if (aeMode != null && (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                    || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)) {
                return true;
            }
        }
        return false;
    }
}
