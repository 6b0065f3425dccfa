package app.syleren;

/**
 * Runs cleanupTask once, on the first onCreate. Removing itself first keeps later events from
 * running it again, and all other events are ignored.
 */
public final class ObserverWrapper implements LifecycleStateObserver {
    public final Action cleanupTask;

    public ObserverWrapper(Action cleanupTask) {
        this.cleanupTask = cleanupTask;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
        owner.getLifecycle().removeObserver(this);
        this.cleanupTask.invoke();
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
    }

    @Override
    public final void onPause(LifecycleHost owner) {
    }

    @Override
    public final void onResume(LifecycleHost owner) {
    }

    @Override
    public final void onStart(LifecycleHost owner) {
    }

    @Override
    public final void onStop(LifecycleHost owner) {
    }
}
