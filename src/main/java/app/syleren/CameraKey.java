/*
 * Immutable value key combining a lifecycle owner and a camera identity, with equality and hashing
 * over both fields, usable as a map or set key.
 */
package app.syleren;

import androidx.lifecycle.LifecycleOwner;

public final class CameraKey {
    public final CameraIdentity cameraId;
    public final LifecycleOwner lifecycleOwner;

    public CameraKey(LifecycleOwner lifecycleOwner, CameraIdentity cameraId) {
        // The owner is checked first, so a null owner is reported even when the camera id is also
        // null.
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException(app.guard.N.a(1326));
        }
        this.cameraId = cameraId;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CameraKey)) {
            return false;
        }
        CameraKey cameraKey = (CameraKey) o;
        // Two keys are equal only when both the owners and the camera ids are equal.
        return this.lifecycleOwner.equals(cameraKey.lifecycleOwner) && this.cameraId.equals(cameraKey.cameraId);
    }

    public final int hashCode() {
        // Mixes the owner's hash with 1000003 in wrapping int arithmetic before xoring in the
        // camera hash, so swapping the two hashes between fields normally changes the result.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    public final String toString() {
        return "Key{lifecycleOwner=" + String.valueOf(this.lifecycleOwner) + ", cameraId=" + String.valueOf(this.cameraId) + "}";
    }
}
