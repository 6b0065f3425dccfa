/*
 * One-shot lifecycle observer: on the owner's ON_CREATE it unregisters itself and runs the task.
 * All other lifecycle events do nothing.
 */
package app.syleren;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ObserverWrapper implements DefaultLifecycleObserver {
    public final Function0 cleanupTask;

    public ObserverWrapper(Function0 cleanupTask) {
        this.cleanupTask = cleanupTask;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The observer is removed before the task runs, so it is gone even if the task throws and
        // does not fire again for this owner.
        owner.getLifecycle().removeObserver(this);
        this.cleanupTask.invoke();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
