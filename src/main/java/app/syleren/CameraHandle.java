/*
 * Pairs a camera id with its characteristics and creates one StateRegistry per handle. Both
 * accessors return the same objects each time, so all readers of a handle share one state
 * registry.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The camera a session streams from, as the preview sees it: its fixed facts (lens facing, sensor
 * orientation) and the registry of its open/closed state.
 */
public final class CameraHandle {
    public final String cameraId;
    public final CameraCharacteristics characteristics;
    private final StateRegistry states = new StateRegistry();

    public CameraHandle(String cameraId, CameraCharacteristics characteristics) {
        Checks.checkNotNullParameter(cameraId, "cameraId");
        Checks.checkNotNullParameter(characteristics, "characteristics");
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    /**
     * Returns the characteristics given at construction; the handle never asks the camera for them
     * again.
     */
    public final CameraCharacteristics info() {
        return this.characteristics;
    }

    public final StateRegistry stateRegistry() {
        return this.states;
    }
}
