/*
 * Runnable that packs one deferred action into four untyped argument slots plus a kind selector,
 * so one class can be posted for several unrelated jobs. run() casts the slots according to kind
 * and then does one of these: releases a pending capture session and fires a callback once both
 * the release future and the surface's termination future finish; forwards a capture completed,
 * progressed or failed event to a wrapped callback; runs a processor and completes a future;
 * releases a preview surface and clears the preview state tied to it; or schedules a transport
 * event. Callers must fill the slots with the types that kind expects, or run() throws
 * ClassCastException.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class CameraCallbackTask implements Runnable {
    /**
     * Branch selector: 0 is session release, 1 to 3 are capture callbacks, 4 is a processor run
     * and 5 is preview surface release; any other value falls to the event-scheduling default.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public CameraCallbackTask(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        switch (kind) {
            case 0: {
                CameraImpl captureProcessor = (CameraImpl) arg0;
                CaptureSession pendingRequest = (CaptureSession) arg1;
                DeferredSurface configHolder = (DeferredSurface) arg2;
                Runnable onReleased = (Runnable) arg3;
                // The request leaves pendingRequests before its release starts, so it is no longer
                // listed as pending while the release future is outstanding.
                captureProcessor.pendingRequests.remove(pendingRequest);
                ListenableFuture releaseFuture = captureProcessor.release(pendingRequest);
                configHolder.close();
                // onReleased waits on two futures: the session release and the deferred surface's
                // termination. The termination future is wrapped by
                // FutureUtils.nonCancellationPropagating before the two are combined.
                List list = Arrays.asList(new ListenableFuture[]{releaseFuture, FutureUtils.nonCancellationPropagating(configHolder.terminationFuture)});
                new CombinedFuture(new ArrayList<>(list), false, BackgroundExecutors.direct()).addListener(onReleased, BackgroundExecutors.direct());
                return;
            }
            case 1: {
                CaptureCallbackExecutor forwarder = (CaptureCallbackExecutor) arg0;
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                CaptureRequest request = (CaptureRequest) arg2;
                TotalCaptureResult result = (TotalCaptureResult) arg3;
                forwarder.callback.onCaptureCompleted(session, request, result);
                return;
            }
            case 2: {
                CaptureCallbackExecutor forwarder = (CaptureCallbackExecutor) arg0;
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                CaptureRequest request = (CaptureRequest) arg2;
                CaptureResult result = (CaptureResult) arg3;
                forwarder.callback.onCaptureProgressed(session, request, result);
                return;
            }
            case 3: {
                CaptureCallbackExecutor forwarder = (CaptureCallbackExecutor) arg0;
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                CaptureRequest request = (CaptureRequest) arg2;
                CaptureFailure failure = (CaptureFailure) arg3;
                forwarder.callback.onCaptureFailed(session, request, failure);
                return;
            }
            case 4: {
                ProcessorWrapper wrapper = (ProcessorWrapper) arg0;
                ProcessorInput input = (ProcessorInput) arg1;
                ProcessorOutput output = (ProcessorOutput) arg2;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) arg3;
                // getClass() is used only to throw NullPointerException if wrapper is null, before
                // the processor is touched.
                wrapper.getClass();
                try {
                    // Only a RuntimeException from process is routed into the completer, and on
                    // success the future completes with null. An Error leaves run() without
                    // completing it.
                    wrapper.processor.process(input, output);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 5: {
                TextureViewPreview preview = (TextureViewPreview) arg0;
                Surface surface = (Surface) arg1;
                ListenableFuture releaseFuture = (ListenableFuture) arg2;
                CameraSession surfaceRequest = (CameraSession) arg3;
                preview.getClass();
                TagLogger.verbose("TextureViewImpl");
                // The listener is told the surface is no longer in use and is then cleared, so the
                // same callback object is not notified twice.
                SurfaceReleaseListener listener = preview.surfaceCallback;
                if (listener != null) {
                    listener.onSurfaceNotInUse();
                    preview.surfaceCallback = null;
                }
                surface.release();
                // Identity checks: surfaceFuture and useCase are cleared only if they still hold
                // the objects captured for this surface, so state set for a newer surface
                // survives.
                if (preview.surfaceFuture == releaseFuture) {
                    preview.surfaceFuture = null;
                }
                if (preview.useCase == surfaceRequest) {
                    preview.useCase = null;
                }
                return;
            }
            default: {
                DefaultScheduler scheduler = (DefaultScheduler) arg0;
                TransportContext context = (TransportContext) arg1;
                TransportScheduleCallback callback = (TransportScheduleCallback) arg2;
                com.google.android.datatransport.runtime.EventInternal event = (com.google.android.datatransport.runtime.EventInternal) arg3;
                scheduler.getClass();
                // DefaultScheduler's private LOGGER is this logger (Logger.getLogger gives one per name).
                Logger logger = Logger.getLogger(TransportRuntime.class.getName());
                // Message prefix for the unregistered-backend warning; the backend name and the
                // not-registered text are appended after it.
                String prefix = app.syleren.StringTable.get(473);
                try {
                    // backendRegistry and, below, guard are DefaultScheduler's private fields,
                    // read by name through LibraryFields. Any Exception from these lookups is
                    // caught below.
                    TransportBackend backend = ((BackendRegistry) LibraryFields.get(scheduler, "backendRegistry")).get(context.getBackendName());
                    // If no backend is registered under the context's name, the event is dropped
                    // after a warning and nothing is persisted or scheduled.
                    if (backend == null) {
                        String backendName = context.getBackendName();
                        String message = new StringBuilder(prefix).append(backendName).append("' is not registered").toString();
                        logger.warning(message);
                        // the exception is created but not passed on
                        new IllegalArgumentException(message);
                        callback.getClass();
                    } else {
                        // The backend decorates the event before it reaches the critical section,
                        // so the decorated event is the one handed on.
                        com.google.android.datatransport.runtime.EventInternal decorated = ((TransportBackend) backend).decorate(event);
                        SynchronizationGuard guard = (SynchronizationGuard) LibraryFields.get(scheduler, "guard");
                        // The critical section is DefaultScheduler's own lambda body (persist the event, schedule its upload).
                        SynchronizationGuard.CriticalSection action = () -> LibraryFields.call(scheduler, "lambda$schedule$0",
                                new Class<?>[]{TransportContext.class, com.google.android.datatransport.runtime.EventInternal.class}, context, decorated);
                        ((SynchronizationGuard) guard).runCriticalSection(action);
                        // callback is only null-checked through getClass(); none of its methods is
                        // called on any path.
                        callback.getClass();
                    }
                } catch (Exception e) {
                    // Any Exception, including failures from the field lookups or the guard, is
                    // logged with its message and swallowed, so run() returns normally.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
                return;
            }
        }
    }
}
