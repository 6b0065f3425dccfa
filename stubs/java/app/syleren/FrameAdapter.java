package app.syleren;

import android.hardware.camera2.CaptureRequest;

/*
 * Stand-in: camera2 (TorchStateReset workaround) internal role of CaptureSession/CaptureListener that
 * nothing in the app builds or calls; here so that those classes compile.
 */
public final class FrameAdapter {
    /**
     * TorchStateReset.createTorchResetRequest: a request on the repeating config's template and
     * surfaces, with its options, that turns the flash (torch) off.
     */
    public static CaptureRequestSpec wrap(Frame frame) {
        CaptureRequestSpec repeating = frame.config;
        CaptureRequestBuilder builder = new CaptureRequestBuilder();
        builder.templateType = repeating.templateType;
        builder.targets.addAll(repeating.targets);
        builder.mergeFrom(repeating.options);
        MutableOptions flashOff = MutableOptions.create();
        flashOff.insertOption(CaptureOptions.keyFor(CaptureRequest.FLASH_MODE), Integer.valueOf(CaptureRequest.FLASH_MODE_OFF));
        builder.mergeFrom(flashOff);
        return builder.build();
    }
}
