package app.syleren;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

/*
 * Stand-in: CameraX (LifecycleCameraRepository.Key) internal role of LifecycleCleanup that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class CameraEntryKey {
    public final LifecycleOwner owner;
    public final Object cameraId;

    public CameraEntryKey(LifecycleOwner owner, Object cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraEntryKey)) {
            return false;
        }
        CameraEntryKey key = (CameraEntryKey) other;
        // Owners match by identity; CameraX's AutoValue key compares them with equals.
        return this.owner == key.owner && Objects.equals(this.cameraId, key.cameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(this.owner), this.cameraId);
    }
}
