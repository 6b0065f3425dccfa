// Stand-in: CameraX internal role (the camera executor handed to CameraManager.openCamera) of
// CameraManagerWrapper and CameraDeviceCallbackDispatcher that nothing in the app builds or calls; here so
// that those classes compile.
package app.syleren;

import java.util.concurrent.Executor;

/** Runs camera tasks on the executor it wraps. */
public class ExecutorProvider2 implements Executor {
    public final Executor delegate;

    public ExecutorProvider2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
