package app.syleren;

/*
 * Stand-in: CameraX (CaptureConfig, one built capture request) internal role of CaptureRequestBuilder
 * that nothing in the app builds or calls; here so that class compiles.
 */

import android.util.Range;

import java.util.List;

public final class CaptureRequestSpec {
    // CameraX's default option of a request; the builder reads it but sets nothing under it.
    public static final Object DEFAULT_OPTION = new Object();

    public final List targets;
    public final OptionsStore options;
    public final int templateType;
    public final Range targetFpsRange;
    public final List surfaceList;
    public final boolean templateFlag;
    public final TagBundle parameters;
    public final CameraResultInfo reprocessInput;
    // The names CaptureConfigBuilder reads the template and the repeating capture callbacks by.
    public final int template;
    public final List callbacks;

    public CaptureRequestSpec(List targets, OptionsStore options, int templateType, Range targetFpsRange,
            List surfaceList, boolean templateFlag, TagBundle parameters, CameraResultInfo reprocessInput) {
        this.targets = targets;
        this.options = options;
        this.templateType = templateType;
        this.targetFpsRange = targetFpsRange;
        this.surfaceList = surfaceList;
        this.templateFlag = templateFlag;
        this.parameters = parameters;
        this.reprocessInput = reprocessInput;
        this.template = templateType;
        this.callbacks = surfaceList;
    }
}
