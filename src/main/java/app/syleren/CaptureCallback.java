/*
 * One class serves three callback interfaces. The kind selects the role, and first, second and
 * third hold that role's objects, cast when used. accept reacts to a session's rotation,
 * onSurfaceNotInUse removes a stream-state observer, and onCancel handles a fragment transition's
 * cancellation.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.view.PreviewView;
import androidx.core.util.Consumer;

import java.util.Map;

/**
 * The callbacks a PreviewView's surface provider hands to a session, by kind:
 * 2 (provider, camera, session): the session's rotation came; the preview's transformation takes it (mirrored
 * for a front camera) and the preview is placed anew;
 * 3 (provider, stream-state observer, camera): the session's surface is no longer in use; the observer stops
 * and leaves the camera's state registry, and the stream counts as idle if it was the current one;
 * 4 (cancel runnable or null, transition, completion runnable): FragmentTransitionSupport's transition was cancelled (the fragment
 * transition's cancel listener): without a cancel runnable the transition stops and counts as completed.
 */
public final class CaptureCallback implements Consumer, SurfaceReleaseListener, OnCancelListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CaptureCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        PreviewView previewView = ((PreviewSurfaceProvider) this.first).previewView;
        CameraHandle camera = (CameraHandle) this.second;
        CameraSession session = (CameraSession) this.third;
        // A camera with no LENS_FACING value counts as not front-facing, so its frames are not
        // mirrored.
        Integer facing = camera.info().get(CameraCharacteristics.LENS_FACING);
        boolean front = facing != null && facing.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
        // The value is the rotation in degrees that CameraSession delivers to its listener, and it
        // must be an Integer or the cast throws.
        previewView.F0.setTransformationInfo(((Integer) value).intValue(), session.resolution, front);
        if (previewView.E0 != null) {
            previewView.E0.redraw();
        }
    }

    @Override
    public final void onSurfaceNotInUse() {
        PreviewView previewView = ((PreviewSurfaceProvider) this.first).previewView;
        PreviewPointFactory observer = (PreviewPointFactory) this.second;
        StateRegistry registry = ((CameraHandle) this.third).stateRegistry();
        // compareAndSet makes the idle update happen once, and only for the observer that is still
        // current, even if several surfaces end at the same time.
        if (previewView.I0.compareAndSet(observer, null)) {
            observer.updateStreamState(false);
        }
        // The observer is cleared whether or not it was current.
        observer.clear();
        // The map's monitor guards both the map and the entry list, so both drop the entry
        // together. An observer that is not in the map leaves both unchanged.
        synchronized ((Map) registry.observers) {
            ObserverEntry entry = (ObserverEntry) ((Map) registry.observers).remove(observer);
            if (entry != null) {
                // The entry is marked inactive before it leaves the list.
                entry.active.set(false);
                registry.entries.remove(entry);
            }
        }
    }

    @Override
    public final void onCancel() {
        Runnable cancelRunnable = (Runnable) this.first;
        // Without a cancel runnable, the transition is stopped first and then the completion
        // runnable runs. With one, only the cancel runnable runs.
        if (cancelRunnable == null) {
            ((TransitionBase) this.second).cancel();
            ((Runnable) this.third).run();
        } else {
            cancelRunnable.run();
        }
    }
}
