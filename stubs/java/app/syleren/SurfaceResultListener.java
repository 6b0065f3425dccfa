package app.syleren;

import androidx.core.util.Consumer;

/*
 * Stand-in: CameraX (SurfaceViewImplementation's surface-result lambda) internal role of SurfaceRequestCallback that
 * nothing in the app builds or calls; here so that class compiles. Kind 0: once the camera is done with
 * the surface, the preview's listener (if any) hears that it is no longer in use.
 */
public final class SurfaceResultListener implements Consumer {
    public final int kind;
    public final Object target;

    public SurfaceResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        if (this.kind == 0 && this.target != null) {
            ((SurfaceReleaseListener) this.target).onSurfaceNotInUse();
        }
    }
}
