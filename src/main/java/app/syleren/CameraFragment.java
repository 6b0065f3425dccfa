/*
 * Drives the camera from the fragment lifecycle. onResume checks the permission and calls
 * startCamera, which creates the single camera thread if needed, picks a lens, binds the camera to
 * the view lifecycle and then calls onCameraReady. onPause unbinds everything, and onDestroyView
 * shuts the thread down. Subclasses supply the surface and the frame analysis, and may override
 * the permission and unavailable hooks.
 */
package app.syleren;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the scan screens: shows the camera's preview and hands each camera frame to analyzeImage, on a
 * camera thread of its own. The camera starts when the screen is shown and the camera permission is granted
 * (without it, checkCameraPermission decides what the screen does); the back camera is preferred and the front
 * one taken when there is no back one. Without any camera the screen is told through onCameraUnavailable.
 * The camera is bound to the view's lifecycle, so it stops with the view.
 */
public abstract class CameraFragment extends BaseSheetFragment {
    public static final Companion Companion = new Companion();
    // One thread, so frames reach analyzeImage one after another and in order.
    public ExecutorService cameraExecutor;
    public CameraProviderHandle cameraProvider;
    // -1 until a camera was chosen; then CameraProviderHandle.LENS_FACING_BACK or LENS_FACING_FRONT.
    public int lensFacing = -1;
    // The preview use case of the first commit's binding (TaskRunnable's default kind).
    public PreviewUseCase preview;

    public CameraFragment() {
    }

    /** The preview view's surface provider; valid only while the screen's view exists. The camera stand-in draws no preview, so only a real camera binding asks for it. */
    public abstract SurfaceProvider getSurfaceProvider();

    /** Gets each camera frame on the camera thread and has to close it, or no further frame arrives. */
    public abstract void analyzeImage(ImageProxy imageProxy);

    /** Called when the screen is shown without the camera permission. */
    public void checkCameraPermission() {
        // By default a missing permission is treated like a missing camera, so a subclass that
        // does not override this still gets onCameraUnavailable.
        showCameraUnavailable();
    }

    /** Called once the camera is bound and frames can arrive. */
    public void onCameraReady() {
    }

    /** Called when the device has no camera the screen can use; the screens decide what to show. */
    public void onCameraUnavailable() {
    }

    public final void showCameraUnavailable() {
        onCameraUnavailable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a permission granted or revoked in the system settings while
        // the screen was hidden is picked up on return.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            checkCameraPermission();
        }
    }

    @Override
    public void onPause() {
        // The camera is given up while the screen is hidden; onResume binds it again.
        CameraProviderHandle provider = this.cameraProvider;
        if (provider != null) {
            // cameraProvider stays set after unbinding; the next startCamera looks it up again
            // anyway.
            provider.unbindAll();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The executor is shut down with the view rather than in onPause, so one thread serves
        // every resume of the same view; shutdown still lets a frame already running finish.
        ExecutorService executor = this.cameraExecutor;
        if (executor != null) {
            executor.shutdown();
            // Cleared so that startCamera, after a new view is created, makes a fresh executor
            // instead of reusing a shut-down one that would reject frames.
            this.cameraExecutor = null;
        }
    }

    public final void startCamera() {
        // Reused across resumes of the same view, so repeated onResume calls start no extra
        // threads.
        if (this.cameraExecutor == null) {
            this.cameraExecutor = Executors.newSingleThreadExecutor();
        }
        CameraProviderHandle provider = CameraProviderHandle.getInstance(requireContext());
        this.cameraProvider = provider;
        // Back first: on a device with both cameras, lensFacing is always LENS_FACING_BACK.
        if (provider.hasCamera(CameraProviderHandle.LENS_FACING_BACK)) {
            this.lensFacing = CameraProviderHandle.LENS_FACING_BACK;
        } else if (provider.hasCamera(CameraProviderHandle.LENS_FACING_FRONT)) {
            this.lensFacing = CameraProviderHandle.LENS_FACING_FRONT;
        } else {
            showCameraUnavailable();
            // Returns before binding, so onCameraReady is never called without a usable camera,
            // and lensFacing keeps its previous value (-1 on the first start).
            return;
        }
        // Bound to the view's lifecycle owner rather than the fragment's; getViewLifecycleOwner
        // throws IllegalStateException if the fragment has no view.
        provider.bindToLifecycle(getViewLifecycleOwner(), this.lensFacing, this.cameraExecutor, new DiModuleFunction(6, this));
        onCameraReady();
    }

    /** Kotlin's companion object of the camera screens; it holds nothing. */
    public static final class Companion {
        private Companion() {
        }
    }
}
