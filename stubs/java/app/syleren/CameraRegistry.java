package app.syleren;

import java.util.LinkedHashSet;

/*
 * Stand-in: CameraX (CameraRepository) internal role of TaskRunnable (the first commit's camera
 * binding of CameraFragment, its default kind) that nothing in the app builds or calls; here so that
 * class compiles. CameraProviderHandle finds its cameras through the system's CameraManager and makes
 * no CameraX cameras (Controllers), so nothing is registered here.
 */
public final class CameraRegistry {
    public final LinkedHashSet cameras = new LinkedHashSet();

    /** CameraRepository.getCameras: a copy of the cameras known. */
    public synchronized LinkedHashSet availableCameras() {
        return new LinkedHashSet(this.cameras);
    }
}
