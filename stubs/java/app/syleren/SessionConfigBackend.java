// Stand-in: camera2 compat (SessionConfigurationCompat's impl) internal role of SessionConfigHolder,
// the session configuration that CameraSessionCreator, CameraCaptureSessionFactory and
// CaptureSessionCreator open; nothing in the app builds or calls it; here so that those classes compile.
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfigBackend {
    private final int sessionType;
    private final List outputs;
    private final Executor executor;
    private final CameraCaptureSession.StateCallback stateCallback;
    private InputConfigWrapper inputConfig;
    private CaptureRequest sessionParameters;

    public SessionConfigBackend(int sessionType, List outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this.sessionType = sessionType;
        this.outputs = Collections.unmodifiableList(outputs);
        this.executor = executor;
        this.stateCallback = stateCallback;
    }

    public int getSessionType() {
        return this.sessionType;
    }

    public List getOutputConfigurations() {
        return this.outputs;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    public InputConfigWrapper getInputConfiguration() {
        return this.inputConfig;
    }

    public void setInputConfiguration(InputConfigWrapper inputConfig) {
        this.inputConfig = inputConfig;
    }

    public CaptureRequest getSessionParameters() {
        return this.sessionParameters;
    }

    public void setSessionParameters(CaptureRequest sessionParameters) {
        this.sessionParameters = sessionParameters;
    }

    /** The platform's session configuration (API 28+), null below. */
    public Object get() {
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        // Built anew on each call, so two calls give distinct objects; the compat class on API 28+
        // returns one object it made once.
        SessionConfiguration configuration = new SessionConfiguration(this.sessionType, SessionConfigHolder.toOutputConfigurations(this.outputs), this.executor, this.stateCallback);
        if (this.inputConfig != null) {
            configuration.setInputConfiguration(this.inputConfig.impl.configuration);
        }
        if (this.sessionParameters != null) {
            configuration.setSessionParameters(this.sessionParameters);
        }
        return configuration;
    }
}
