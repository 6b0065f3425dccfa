/*
 * Carries one camera availability change to the dispatcher's delegate as a Runnable, so the event
 * can be run later on whatever thread or executor receives it.
 */
package app.syleren;

public final class CameraCallbackRunnable implements Runnable {
    public final int eventType;

    public final CameraAvailabilityDispatcher callbacks;

    public final String cameraId;

    public CameraCallbackRunnable(CameraAvailabilityDispatcher callbacks, String cameraId, int eventType) {
        this.eventType = eventType;
        this.callbacks = callbacks;
        this.cameraId = cameraId;
    }

    @Override
    public final void run() {
        // Event type 0 reports the camera as available; every other value reports it as
        // unavailable.
        switch (eventType) {
            case 0:
                callbacks.delegate.onCameraAvailable(cameraId);
                break;

            default:
                callbacks.delegate.onCameraUnavailable(cameraId);
                break;
        }
    }
}
