// Stand-in for CameraX's PreviewView (androidx.camera isn't served by the registry). The app keeps the view's
// inner parts under its own names (PreviewSurfaceProvider, TextureViewPreview, PreviewView2, ...) and reads the
// view's fields by their short names, so this keeps just those: the implementation in use (E0), the transform
// it draws with (F0), the preview stream's state (H0: true while streaming) and its current observer (I0), the camera info of the last session (K0)
// and the implementation mode (s). The camera itself is a device; under Robolectric nothing asks for a surface.
package androidx.camera.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import app.syleren.CameraSession;
import app.syleren.PreviewImplementation;
import app.syleren.PreviewSurfaceProvider;
import app.syleren.PreviewTransformation;
import app.syleren.ProcessingMode;

public final class PreviewView extends FrameLayout {
    public ProcessingMode s = ProcessingMode.PERFORMANCE;
    public PreviewImplementation E0;
    public final PreviewTransformation F0 = new PreviewTransformation();
    public final MutableLiveData H0 = new MutableLiveData(Boolean.FALSE);
    public final AtomicReference<Object> I0 = new AtomicReference<>();
    public Object K0;
    private final PreviewSurfaceProvider surfaceProvider = new PreviewSurfaceProvider(this);

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewSurfaceProvider getSurfaceProvider() {
        return this.surfaceProvider;
    }

    /**
     * Whether a session should be drawn through a TextureView rather than a SurfaceView: in COMPATIBLE mode,
     * and on old releases whose SurfaceView can't be moved and scaled with the view.
     */
    public static boolean b(CameraSession session, ProcessingMode mode) {
        // The session is ignored here; CameraX's PreviewView also picks TextureView when the
        // request needs RGBA8888, the camera is LEGACY camera2 hardware, or the device has a known
        // SurfaceView quirk.
        return mode == ProcessingMode.COMPATIBLE || Build.VERSION.SDK_INT <= 24;
    }
}
