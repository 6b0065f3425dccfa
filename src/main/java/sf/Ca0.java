package sf;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.syleren.OutputConfig;
import app.syleren.SessionConfigBackend;

public final class Ca0 {
    public final SessionConfigBackend a;

    public Ca0(ArrayList outputs, Executor executor, CameraCaptureSession.StateCallback callback) {
        // Below API 28 uses Aa0, otherwise za0, with identical arguments: both are the one backend,
        // which gives the platform's configuration only from API 28 on (session type 0, regular).
        if (Build.VERSION.SDK_INT < 28) {
            a = new SessionConfigBackend(0, outputs, executor, callback);
        } else {
            a = new SessionConfigBackend(0, outputs, executor, callback);
        }
    }

    /**
     * Keeps order and size: the nth OutputConfig becomes the nth OutputConfiguration.
     */
    public static ArrayList a(List list) {
        ArrayList configurations = new ArrayList<>(list.size());
        for (OutputConfig output : (List<OutputConfig>) list) {
            configurations.add((OutputConfiguration) output.impl.getOutputConfiguration());
        }
        return configurations;
    }

    /**
     * Equality and hash both come from the wrapped implementation a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Ca0)) {
            return false;
        }
        SessionConfigBackend other = ((Ca0) obj).a;
        return this.a.equals(other);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
