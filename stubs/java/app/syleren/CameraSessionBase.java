// Stand-in: camera2 compat (CameraDeviceCompat's base impl) internal role of CameraSessionCreator,
// CameraCaptureSessionFactory and CaptureSessionCreator (its API 23/24/28 versions) that nothing in the
// app builds or calls; here so that those classes compile.
package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class CameraSessionBase {
    public final Object device;
    public final Object params;

    public CameraSessionBase(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }

    /** The base level: a regular session on the configuration's surfaces. */
    public void createSession(SessionConfigHolder config) throws CameraException {
        // The session type and input configuration are never read, so a high-speed or reprocessing
        // request opens a regular session here, whereas CameraX's base implementation rejects both
        // below API 23.
        CameraDevice cameraDevice = (CameraDevice) this.device;
        validate(cameraDevice, config);
        SessionConfigBackend backend = config.backend;
        StateCallbackWrapper stateCallback = new StateCallbackWrapper(backend.getExecutor(), backend.getStateCallback());
        try {
            cameraDevice.createCaptureSession(toSurfaceList(backend.getOutputConfigurations()), stateCallback, ((CameraHandlerParams) this.params).handler);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    /** Fails before the device is asked when the configuration needs what it can't give. */
    public static void validate(CameraDevice device, SessionConfigHolder config) {
        device.getClass();
        config.getClass();
        config.backend.getStateCallback().getClass();
        List outputs = config.backend.getOutputConfigurations();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (config.backend.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
    }

    public static ArrayList toSurfaceList(List outputs) {
        ArrayList surfaces = new ArrayList();
        for (Object item : outputs) {
            Object configuration = ((OutputConfig) item).impl.getOutputConfiguration();
            if (configuration instanceof Surface) {
                surfaces.add(configuration);
            } else if (Build.VERSION.SDK_INT >= 24) {
                surfaces.add(((OutputConfiguration) configuration).getSurface());
            }
        }
        return surfaces;
    }
}
