/*
 * On ON_DESTROY this clears the scheduler of the watched ControlViewModel. It holds the view model
 * weakly so that it does not keep it alive, and does nothing once the view model has been
 * collected.
 */
package app.syleren;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakCallbackObserver implements androidx.lifecycle.LifecycleObserver {
    public final WeakReference callbackRef;

    public WeakCallbackObserver(ControlViewModel callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void resetCallback() {
        Reference reference = callbackRef;
        if (reference.get() != null) {
            ((ControlViewModel) reference.get()).scheduler = null;
        }
    }
}
