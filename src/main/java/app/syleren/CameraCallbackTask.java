package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * One Runnable covers several deferred camera and scheduling jobs. kind selects the job, and the
 * four args are cast to the types that job expects, so kind and args must be built together.
 */
public final class CameraCallbackTask implements Runnable {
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
                CaptureProcessor captureProcessor = (CaptureProcessor) arg0;
                PendingRequest pendingRequest = (PendingRequest) arg1;
                CaptureConfigHolder configHolder = (CaptureConfigHolder) arg2;
                Runnable onReleased = (Runnable) arg3;
                captureProcessor.pendingRequests.remove(pendingRequest);
                ListenableFuture releaseFuture = captureProcessor.release(pendingRequest);
                configHolder.close();
                // onReleased runs only after both the release future and the holder's termination
                // future finish. nonCancellationPropagating keeps a cancel of the combined future
                // from cancelling terminationFuture.
                List list = Arrays.asList(new ListenableFuture[]{releaseFuture, FutureUtils.nonCancellationPropagating(configHolder.terminationFuture)});
                // With the direct executor, onReleased runs on whichever thread completes the last
                // of the two futures.
                new CombinedFuture(new ArrayList<>(list), false, CameraExecutors.directExecutor()).addListener(onReleased, CameraExecutors.directExecutor());
                return;
            }
            case 1: {
                CaptureCallbackExecutor forwarder = (CaptureCallbackExecutor) arg0;
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                CaptureRequest request = (CaptureRequest) arg2;
                TotalCaptureResult result = (TotalCaptureResult) arg3;
                // Cases 1 to 3 relay one capture event each to the wrapped callback, on the thread
                // that runs this task.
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
                ResultCompleter completer = (ResultCompleter) arg3;
                // getClass() works as a null check here: a null wrapper throws
                // NullPointerException before process is called.
                wrapper.getClass();
                try {
                    // The completer gets null on success and the exception on a RuntimeException.
                    // Errors are not caught and propagate out of run.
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
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) arg3;
                preview.getClass();
                TagLogger.verbose("TextureViewImpl");
                // The listener runs at most once and is cleared afterwards, so a later release
                // does not fire it again.
                PendingAction listener = preview.surfaceNotInUseListener;
                if (listener != null) {
                    listener.execute();
                    preview.surfaceNotInUseListener = null;
                }
                surface.release();
                // These fields are cleared only if they still hold this release's future and
                // request. A newer surface set in the meantime is kept.
                if (preview.surfaceReleaseFuture == releaseFuture) {
                    preview.surfaceReleaseFuture = null;
                }
                if (preview.surfaceRequest == surfaceRequest) {
                    preview.surfaceRequest = null;
                }
                return;
            }
            default: {
                DefaultScheduler scheduler = (DefaultScheduler) arg0;
                EventContext context = (EventContext) arg1;
                ScheduleCallback callback = (ScheduleCallback) arg2;
                EventData event = (EventData) arg3;
                scheduler.getClass();
                Logger logger = DefaultScheduler.LOGGER;
                String prefix = app.syleren.StringTable.get(473);
                try {
                    // If the backend is not registered, a warning is logged and the event is
                    // dropped. Any exception from decorate or the critical section is logged too,
                    // so run never throws from this branch.
                    EventBackend backend = scheduler.backendRegistry.get(context.backendName);
                    if (backend == null) {
                        String backendName = context.backendName;
                        String message = new StringBuilder(prefix).append(backendName).append("' is not registered").toString();
                        logger.warning(message);
                        // the exception is created but not passed on
                        new IllegalArgumentException(message);
                        callback.getClass();
                    } else {
                        EventData decorated = ((DecoratingBackend) backend).decorate(event);
                        CriticalSectionGuard guard = scheduler.guard;
                        PendingAction action = new PendingAction(scheduler, context, decorated, 5);
                        ((LockingGuard) guard).runCriticalSection(action);
                        callback.getClass();
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
                return;
            }
        }
    }
}
