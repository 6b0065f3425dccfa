package app.syleren;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import java.util.ArrayDeque;

/**
 * Tracks reprocessing support, an override quirk and a request queue for one camera.
 */
public final class CaptureSession {
    public OutputState outputState;
    public boolean closed = false;
    public final Object lock = new Object();
    public boolean reprocessingSupported = false;
    public boolean hasOverride = false;
    public ImageWriter imageWriter;
    public final CharacteristicsReader characteristics;
    public CaptureOutput captureOutput;
    public final BoundedQueue requestQueue;
    public CaptureState captureState;
    // Requests handed in by the focus controller, kept in order until the camera takes them.
    public final java.util.List pendingRequests = new java.util.ArrayList();

    public CaptureSession(CharacteristicsReader characteristicsReader) {
        this.characteristics = characteristicsReader;
        // A null capability array counts as no reprocessing support.
        int[] iArr = (int[]) characteristicsReader.getCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean z = false;
        // Capability 4 is private reprocessing.
        if (iArr != null) {
            int length = iArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (iArr[i] == 4) {
                    z = true;
                    break;
                }
                i++;
            }
        }
        this.reprocessingSupported = z;
        // True whenever the reprocessing quirk is registered, whatever the capabilities say.
        this.hasOverride = QuirkRegistry.quirks.get(ReprocessingQuirk.class) != null;
        QueueListener queueListener = new QueueListener(5);
        BoundedQueue boundedQueue = new BoundedQueue();
        // The capacity must be set before the deque is created, since it sizes the deque.
        boundedQueue.lock = new Object();
        boundedQueue.capacity = 3;
        int capacity = boundedQueue.capacity;
        boundedQueue.items = new ArrayDeque<>(capacity);
        boundedQueue.listener = queueListener;
        this.requestQueue = boundedQueue;
    }

    public final void submitRequests(java.util.List requests) {
        synchronized (this.lock) {
            this.pendingRequests.addAll(requests);
        }
    }

    // camera2's CaptureSession role of this merged class (OpenCaptureSessionFunction, CaptureListener):
    // its state as R8 unboxed the enum (ordinal + 1; see CallbackUtil.ordinalOf), the surfaces it was
    // configured with, its event callbacks, its opener, state callback, stream use cases and torch reset.
    public int state;
    public final java.util.HashMap configuredSurfaceMap = new java.util.HashMap();
    public java.util.List deferredSurfaces = new java.util.ArrayList();
    public ItemSet eventCallbacks = ItemSet.create();
    public sf.kV openerHolder;
    public SessionCallbacks stateCallback;
    public final java.util.HashMap streamUseCaseMap = new java.util.HashMap();
    public final FrameAdapter frameAdapter = new FrameAdapter();

    /**
     * getOutputConfigurationCompat: the output config of a session output on the surface it was configured
     * with, for the physical camera given (API 28+).
     */
    public final OutputConfig outputConfigurationFor(OutputConfigSpec output, java.util.Map surfaceMap, String physicalCameraId) {
        android.view.Surface surface = (android.view.Surface) surfaceMap.get(output.surface);
        OutputConfig config = new OutputConfig(output.surfaceGroupId, surface);
        Object platform = config.impl.getOutputConfiguration();
        if (physicalCameraId != null && android.os.Build.VERSION.SDK_INT >= 28 && platform instanceof android.hardware.camera2.params.OutputConfiguration) {
            ((android.hardware.camera2.params.OutputConfiguration) platform).setPhysicalCameraId(physicalCameraId);
        }
        return config;
    }

    /** getUniqueOutputConfigurations: the configs in order, each surface once. */
    public static java.util.ArrayList uniqueConfigurations(java.util.ArrayList configs) {
        java.util.ArrayList unique = new java.util.ArrayList();
        java.util.ArrayList surfaces = new java.util.ArrayList();
        for (Object item : configs) {
            Object platform = ((OutputConfig) item).impl.getOutputConfiguration();
            Object surface = (android.os.Build.VERSION.SDK_INT >= 24 && platform instanceof android.hardware.camera2.params.OutputConfiguration)
                    ? ((android.hardware.camera2.params.OutputConfiguration) platform).getSurface() : platform;
            if (surfaces.contains(surface)) {
                continue;
            }
            unique.add(item);
            surfaces.add(surface);
        }
        return unique;
    }
}
