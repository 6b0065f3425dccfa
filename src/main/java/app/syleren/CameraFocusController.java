/*
 * Sends autofocus and auto-exposure cancel triggers through a capture session. sendTriggers does
 * nothing unless enabled is set. Otherwise it builds one capture request with requestTemplate as
 * its template type, adds a cancel value for the autofocus trigger, the precapture trigger or
 * both, and submits it to the session as a single-element list.
 */
package app.syleren;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraFocusController {
    /**
     * One shared zero-length array is the starting value for all three region fields, so no
     * metering region is set until one is assigned.
     */
    public static final MeteringRectangle[] emptyRegions = new MeteringRectangle[0];
    public FocusListener callback = null;
    public final CaptureSession cameraSession;
    public Executor executor;
    /**
     * Volatile, so a change made on one thread is seen by the next sendTriggers call on another;
     * while false, nothing is submitted.
     */
    public volatile boolean enabled = false;
    /**
     * The template type copied into every request sendTriggers builds; it starts at 1.
     */
    public int requestTemplate = 1;
    public MeteringRectangle[] aeRegions = emptyRegions;
    public MeteringRectangle[] afRegions = emptyRegions;
    public MeteringRectangle[] awbRegions = emptyRegions;
    public ScheduledExecutorService scheduler = null;
    public PendingTask pendingTask = null;

    public CameraFocusController(CaptureSession session, QuirkRegistry quirks, SessionOptions options) {
        this.cameraSession = session;
    }

    /**
     * z cancels the autofocus trigger and z2 the precapture trigger; with both false and enabled
     * set, a request carrying no trigger options is still submitted.
     */
    public final void sendTriggers(boolean z, boolean z2) {
        if (this.enabled) {
            CaptureRequestBuilder captureRequestBuilder = new CaptureRequestBuilder();
            captureRequestBuilder.templateFlag = true;
            captureRequestBuilder.templateType = this.requestTemplate;
            MutableOptions create = MutableOptions.create();
            // 2 = cancel the running trigger
            if (z) {
                create.insertOption(CaptureOptions.keyOf(CaptureRequest.CONTROL_AF_TRIGGER), 2);
            }
            if (z2) {
                create.insertOption(CaptureOptions.keyOf(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 2);
            }
            // The options are merged into the builder before build, so they travel with the single
            // request submitted on the next line.
            captureRequestBuilder.mergeFrom(new CaptureOptions(5, OptionsStore.from(create)));
            this.cameraSession.submitRequests(Collections.singletonList(captureRequestBuilder.build()));
        }
    }
}
