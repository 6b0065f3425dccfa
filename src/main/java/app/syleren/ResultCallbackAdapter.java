/*
 * Consumer of CaptureResult values that branches on kind: kind 0 logs and tells an optional
 * CaptureCallback its surface is no longer in use, and any other kind forwards the result to a
 * ResultConsumer.
 */
package app.syleren;

import androidx.core.util.Consumer;

public final class ResultCallbackAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public ResultCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CaptureResult captureResult = (CaptureResult) obj;
                Logger.log(app.syleren.StringTable.get(1512));
                CaptureCallback captureCallback = (CaptureCallback) this.target;
                // A null target in kind 0 leaves only the log line.
                if (captureCallback != null) {
                    captureCallback.onSurfaceNotInUse();
                    return;
                }
                return;
            default:
                ((ResultConsumer) this.target).accept((CaptureResult) obj);
                return;
        }
    }
}
