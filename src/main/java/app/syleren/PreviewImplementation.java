/*
 * Holds what both preview kinds share: the parent their view goes in, the transformation that
 * positions it, and the current session's resolution and surface state. redraw applies the
 * transformation to whatever view the subclass returns.
 */
package app.syleren;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The way a PreviewView shows the camera: a TextureView (TextureViewPreview) or a SurfaceView
 * (PreviewView2) in the PreviewView, which is their parent. Each session's surface request comes to bind.
 */
public abstract class PreviewImplementation {
    /**
     * Typed as FrameLayout although it holds the PreviewView; subclasses add their view here.
     */
    public final FrameLayout parent;
    public final PreviewTransformation transformation;
    /** The resolution of the session being shown. */
    public Size resolution;
    /** Whether a surface was given to the current session (the preview is drawn from then on). */
    public boolean surfaceProvided;

    public PreviewImplementation(PreviewView previewView, PreviewTransformation transformation) {
        Checks.checkNotNullParameter(previewView, "previewView");
        Checks.checkNotNullParameter(transformation, "transformation");
        this.parent = previewView;
        this.transformation = transformation;
    }

    /** The view the frames are drawn in; null before the first session. */
    public abstract View getPreview();

    /** What the preview shows now; null while nothing is shown. */
    public abstract Bitmap getPreviewBitmap();

    /**
     * PreviewView2 does nothing on attach or detach.
     */
    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();

    /** Shows a session: its surface is provided once the view has one; listener learns when it's free. */
    public abstract void bind(CameraSession session, SurfaceReleaseListener listener);

    /** Completes once the next frame was drawn. */
    public abstract ListenableFuture getSurfaceFuture();

    /** Places the preview's view in the parent as the transformation says. */
    public final void redraw() {
        View preview = getPreview();
        if (preview == null) {
            return;
        }
        // Uses the parent's current size, so before layout, at zero size, transformView leaves the
        // view as it is.
        this.transformation.transformView(this.parent.getWidth(), this.parent.getHeight(), preview);
    }
}
