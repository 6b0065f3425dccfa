// Stand-in: camera2 compat (CameraDeviceCompat's params, the handler that device calls run on) internal
// role of CameraSessionCreator, CameraCaptureSessionFactory and CaptureSessionCreator that nothing in
// the app builds or calls; here so that those classes compile.
package app.syleren;

import android.os.Handler;

public final class CameraHandlerParams {
    public final Handler handler;

    public CameraHandlerParams(Handler handler) {
        this.handler = handler;
    }
}
