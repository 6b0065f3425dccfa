package app.syleren;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Stand-in: CameraX (Camera2CameraImpl) internal role of CompatAdapter and CameraCallbackTask that nothing in the app
 * builds or calls; here so that class compiles.
 */
public class CameraImpl {
    public final StateHolder stateHolder = new StateHolder();
    public int stateCode;
    public final UseCaseSet useCases = new UseCaseSet();
    public final CameraInfo cameraInfo = new CameraInfo();
    // Capture sessions opened only to close the camera cleanly (CameraCallbackTask kind 0 drops each
    // once it is configured).
    public final Set<CaptureSession> pendingRequests = new HashSet<>();

    public static final class StateHolder {
        public int code;
    }

    public static final class UseCaseSet {
        public final List<UseCase> useCases = new ArrayList<>();

        public List<UseCase> all() {
            return this.useCases;
        }
    }

    public static final class CameraInfo {
        public String cameraId;
    }

    public void setState(int state) {
        this.stateCode = state;
    }

    /**
     * Only the state code is kept, and the error and notify flag are dropped, whereas
     * Camera2CameraImpl also reports the error through its camera state.
     */
    public void setErrorState(int state, CameraError error, boolean notify) {
        this.stateCode = state;
    }

    public void debug(String message) {
        Log.d("Camera2CameraImpl", message);
    }

    /** Releases session; the stand-in camera holds no open session, so the release is done at once. */
    public ListenableFuture release(CaptureSession session) {
        return FutureUtils.immediateFuture(null);
    }
}
