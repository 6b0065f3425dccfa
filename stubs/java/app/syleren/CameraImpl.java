package app.syleren;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: CameraX (Camera2CameraImpl) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public class CameraImpl {
    public final StateHolder stateHolder = new StateHolder();
    public int stateCode;
    public final UseCaseSet useCases = new UseCaseSet();
    public final CameraInfo cameraInfo = new CameraInfo();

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

    public void setErrorState(int state, CameraError error, boolean notify) {
        this.stateCode = state;
    }

    public void debug(String message) {
        Log.d("Camera2CameraImpl", message);
    }
}
