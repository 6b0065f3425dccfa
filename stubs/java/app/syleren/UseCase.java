package app.syleren;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: CameraX (use case) internal role of CompatAdapter that nothing in the app builds or
 * calls; here so that class compiles.
 */
public class UseCase {
    // The session's error listeners.
    public final List configs = new ArrayList();
    public final List<Surface> surfaces = new ArrayList<>();
    // The repeating capture config (VirtualCameraAdapter reads its surfaces as targets).
    public CaptureRequestSpec captureConfig;

    public List<Surface> surfaces() {
        return this.surfaces;
    }
}
