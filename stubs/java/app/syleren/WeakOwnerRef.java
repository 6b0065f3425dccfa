package app.syleren;

import java.lang.ref.WeakReference;

/*
 * Stand-in: CameraX (ImageAnalysisNonBlockingAnalyzer's weak self reference) internal role of
 * WeakCallbackConsumer that nothing in the app builds or calls; here so that class compiles.
 */
public class WeakOwnerRef {
    public final WeakReference ownerRef;

    public WeakOwnerRef(Object owner) {
        this.ownerRef = new WeakReference(owner);
    }
}
