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
}
