package sf;

import app.syleren.DeviceQuirk;
import app.syleren.QuirkRegistry;

/*
 * Stand-in: camera2 (WaitForRepeatingRequestStart) internal role of Cf0 that nothing in the app builds
 * or calls; here so that class compiles.
 */
/** a: whether the camera's sessions must wait until their repeating request has started. */
public final class on0 {
    /** camera2's CaptureSessionStuckQuirk: a camera whose session stalls until its repeating request starts. */
    public static final class StuckQuirk implements DeviceQuirk {
    }

    public final boolean a;

    public on0(QuirkRegistry cameraQuirks) {
        this.a = cameraQuirks.get(StuckQuirk.class) != null;
    }
}
