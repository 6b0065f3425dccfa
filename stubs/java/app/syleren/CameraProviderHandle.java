// Stand-in for the phone's camera as CameraX's ProcessCameraProvider offers it (androidx.camera isn't served,
// and the camera is a device). It finds the cameras through the system's CameraManager, which Robolectric's
// ShadowCameraManager fills in tests (addCamera), and binds a camera screen's preview and frame analyzer to
// the chosen camera for as long as the screen's lifecycle lasts. No camera sends frames here: whoever stands
// for the camera hands them in through deliver, and each goes to the bound analyzer on its executor, as CameraX
// does. No session asks a preview for a surface (as with the PreviewView stand-in), so only the analyzer is bound.
package app.syleren;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CameraProviderHandle {
    // CameraX's lens facings, the same numbers as camera2's LENS_FACING_FRONT and LENS_FACING_BACK.
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private final CameraManager cameraManager;
    // ProcessCameraProvider's CameraX instance, whose camera repository the first commit's binding
    // (TaskRunnable's default kind) selects from; see CameraRegistry.
    public final CameraCore core = new CameraCore();
    private LifecycleOwner owner;
    private LifecycleEventObserver unbindOnDestroy;
    public int boundLensFacing = -1;
    private Executor analyzerExecutor;
    private Function1 analyzer;

    private CameraProviderHandle(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * This returns a new provider at once on every call, unlike ProcessCameraProvider.getInstance,
     * which gives a ListenableFuture of one shared instance.
     */
    public static CameraProviderHandle getInstance(Context context) {
        Checks.checkNotNullParameter(context, "context");
        return new CameraProviderHandle((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    /** Whether the device has a camera facing that way; a camera the system can't describe counts as none. */
    public boolean hasCamera(int lensFacing) {
        if (this.cameraManager == null) {
            return false;
        }
        try {
            for (String id : this.cameraManager.getCameraIdList()) {
                Integer facing = this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == lensFacing) {
                    return true;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    /**
     * Binds the analyzer to the camera facing lensFacing until the owner is destroyed or
     * unbindAll is called. A destroyed owner binds nothing, as CameraX does.
     */
    public synchronized void bindToLifecycle(LifecycleOwner owner, int lensFacing, Executor analyzerExecutor, Function1 analyzer) {
        // No main-thread check is made here, whereas ProcessCameraProvider throws when
        // bindToLifecycle is called off the main thread.
        Checks.checkNotNullParameter(owner, "owner");
        Checks.checkNotNullParameter(analyzerExecutor, "analyzerExecutor");
        Checks.checkNotNullParameter(analyzer, "analyzer");
        if (!hasCamera(lensFacing)) {
            throw new IllegalArgumentException("No camera with lens facing " + lensFacing);
        }
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Any earlier binding is dropped first, so only one analyzer is ever bound, whereas
        // ProcessCameraProvider adds new use cases to those already bound.
        unbindAll();
        this.owner = owner;
        this.boundLensFacing = lensFacing;
        this.analyzerExecutor = analyzerExecutor;
        this.analyzer = analyzer;
        this.unbindOnDestroy = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbindAll();
            }
        };
        owner.getLifecycle().addObserver(this.unbindOnDestroy);
    }

    /**
     * bindToLifecycle as the first commit's binding (TaskRunnable's default kind) calls it: the camera
     * facing the selector's way (the back one when it names none) gets the analysis use case's
     * analyzer on its executor. The preview is not bound, as above.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, PreviewUseCase preview, AnalysisUseCase analysis) {
        Checks.checkNotNullParameter(selector, "selector");
        Checks.checkNotNullParameter(analysis, "analysis");
        Integer lensFacing = selector.getLensFacing();
        AnalyzerWrapper analyzer = analysis.analyzerHost.analyzer;
        bindToLifecycle(owner, lensFacing == null ? LENS_FACING_BACK : lensFacing, analysis.analyzerHost.analyzerExecutor, frame -> {
            analyzer.analyze((ImageProxy) frame);
            return kotlin.Unit.INSTANCE;
        });
    }

    public synchronized void unbindAll() {
        if (this.owner != null) {
            this.owner.getLifecycle().removeObserver(this.unbindOnDestroy);
        }
        this.owner = null;
        this.unbindOnDestroy = null;
        this.boundLensFacing = -1;
        this.analyzerExecutor = null;
        this.analyzer = null;
    }

    public synchronized boolean isBound() {
        return this.analyzer != null;
    }

    /**
     * Hands one camera frame to the bound analyzer on its executor; the analyzer closes it. Without a bound
     * analyzer the frame is closed at once and false returned.
     */
    public boolean deliver(ImageProxy frame) {
        Checks.checkNotNullParameter(frame, "frame");
        Executor executor;
        Function1 target;
        synchronized (this) {
            executor = this.analyzerExecutor;
            target = this.analyzer;
        }
        if (target == null) {
            frame.close();
            return false;
        }
        executor.execute(() -> target.invoke(frame));
        return true;
    }
}
