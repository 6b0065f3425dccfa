/*
 * Checks the resolved list of surfaces before a capture session is opened and returns an
 * already-completed future. It fails when a surface resolved to null or when no surfaces were
 * given, and otherwise succeeds with the same list.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSessionCreator2 implements AsyncFunction {
    public final List surfaces;
    public final CameraSession2 session;

    public CaptureSessionCreator2(final CameraSession2 cameraSession2, final ArrayList surfaces2) {
        this.session = cameraSession2;
        this.surfaces = surfaces2;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(final Object o) {
        final List list = (List) o;
        final CameraSession2 cameraSession2 = this.session;
        cameraSession2.getClass();
        cameraSession2.toString();
        TagLogger.verbose(app.guard.N.a(1541));
        // A null entry marks a surface that closed. Its index maps back into the list given at
        // construction so the error names that surface; for example, list [s0, null] reports
        // surfaces.get(1).
        if (list.contains(null)) {
            final Surface deferrableSurface = (Surface) this.surfaces.get(list.indexOf(null));
            return new ImmediateFailure(new SurfaceClosedException(deferrableSurface, "Surface closed"));
        }
        com.google.common.util.concurrent.ListenableFuture futureResult;
        // This is checked after the null test, so an empty list fails with
        // IllegalArgumentException rather than SurfaceClosedException.
        if (list.isEmpty()) {
            futureResult = new ImmediateFailure(new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
        else {
            futureResult = FutureUtils.immediateFuture(list);
        }
        return futureResult;
    }
}
