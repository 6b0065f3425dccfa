/*
 * Maps the results of earlier futures to a camera session future. The only constructor fixes kind
 * at 1, so apply always takes the default branch. That branch calls
 * CameraSessionHelper.createSession with the holder's configuration, the device, the request
 * config and the surfaces captured at construction.
 */
package app.syleren;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraSessionMapper implements AsyncFunction {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object surfaces;
    public final CameraDevice device;

    /**
     * requestConfig is stored in the field callback, and surfaces is stored as a plain Object;
     * apply casts both back to their types.
     */
    public CameraSessionMapper(SessionConfigHolder holder, CameraDevice device, SessionConfigHolder requestConfig, List surfaces) {
        this.kind = 1;
        this.target = holder;
        this.device = device;
        this.callback = requestConfig;
        this.surfaces = surfaces;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object object) {
        switch (this.kind) {
            case 0:
                CallbackUtil.requireNonNull(this.target);
                List dependentFutures = (List) object;
                throw null;
            default:
                SessionConfigHolder sessionConfigHolder = (SessionConfigHolder) this.target;
                SessionConfigHolder requestConfig = (SessionConfigHolder) this.callback;
                List surfaces = (List) this.surfaces;
                List list = (List) object;
                return CameraSessionHelper.createSession(sessionConfigHolder.configuration, this.device, requestConfig, surfaces);
        }
    }
}
