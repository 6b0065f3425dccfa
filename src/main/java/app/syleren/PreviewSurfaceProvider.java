/*
 * Answers camera surface requests for a PreviewView. On the main thread it records camera info and
 * chooses or keeps a preview implementation. It then installs a metering point factory and
 * registers it as an observer of the camera's state. Finally it binds the session to the
 * implementation.
 */
package app.syleren;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import guard.StringLookup;

public final class PreviewSurfaceProvider implements SurfaceProvider {
    public final PreviewView previewView;

    public PreviewSurfaceProvider(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onSurfaceRequested(CameraSession session) {
        // Requests arriving off the main thread are re-posted to it.
        if (!SchemaUtil.isMainThread()) {
            ContextCompat.getMainExecutor(this.previewView.getContext()).execute(new TaggedRunnable(this, 26, session));
            return;
        }
        TagLogger.verbose(StringLookup.get(440));
        CameraHandle cameraInfo = session.camera;
        this.previewView.K0 = cameraInfo.info();
        session.setListener(ContextCompat.getMainExecutor(this.previewView.getContext()), new CaptureCallback(this, cameraInfo, session, 2));
        PreviewView previewView = this.previewView;
        PreviewImplementation currentImpl = previewView.E0;
        ProcessingMode implMode = previewView.s;
        // The current implementation is kept only when it is a PreviewView2 and b(session, s) is
        // false; otherwise a new one replaces E0.
        if (!(currentImpl instanceof PreviewView2) || PreviewView.b(session, implMode)) {
            PreviewView previewView2 = this.previewView;
            PreviewImplementation newImpl;
            // When b is true, a TextureViewPreview is created with its attached flag and listener
            // reference reset.
            if (PreviewView.b(session, previewView2.s)) {
                TextureViewPreview texturePreview = new TextureViewPreview(this.previewView, this.previewView.F0);
                newImpl = texturePreview;
                texturePreview.surfaceAttached = false;
                texturePreview.listenerRef = new AtomicReference<>();
            } else {
                newImpl = new PreviewView2(this.previewView, this.previewView.F0);
            }
            previewView2.E0 = newImpl;
        }
        PreviewView previewView3 = this.previewView;
        // Built after E0 is settled, so the factory uses the implementation that will be bound.
        PreviewPointFactory previewViewMeteringPointFactory = new PreviewPointFactory(cameraInfo.info(), previewView3.H0, previewView3.E0);
        this.previewView.I0.set(previewViewMeteringPointFactory);
        StateRegistry registry = cameraInfo.stateRegistry();
        Executor executor = ContextCompat.getMainExecutor(this.previewView.getContext());
        // Under the observers lock, any existing entry for this factory is deactivated before the
        // new one is stored, and the swap is handed to the direct executor.
        synchronized ((Map) registry.observers) {
            ObserverEntry existingEntry = (ObserverEntry) ((Map) registry.observers).get(previewViewMeteringPointFactory);
            if (existingEntry != null) {
                existingEntry.active.set(false);
            }
            ObserverEntry entry = new ObserverEntry(executor, previewViewMeteringPointFactory);
            ((Map) registry.observers).put(previewViewMeteringPointFactory, entry);
            BackgroundExecutors.direct().execute(new SwapRunnable(registry, existingEntry, entry, 3));
        }
        this.previewView.E0.bind(session, new CaptureCallback(this, previewViewMeteringPointFactory, cameraInfo, 3));
    }
}
