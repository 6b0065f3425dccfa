/*
 * Lifecycle observer that records on the ClientInfo it was given when the owner starts and stops.
 * The other lifecycle callbacks do nothing.
 */
package app.syleren;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
public final class TokenProvider implements DefaultLifecycleObserver {
    public final ClientInfo state;

    public TokenProvider(ClientInfo tracker) {
        this.state = tracker;
    }

    @Override
    public final void onResume(LifecycleOwner source) {
    }

    @Override
    public final void onPause(LifecycleOwner source) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner source) {
        // state must be a TimeoutServiceImpl, or the cast throws ClassCastException. Starting sets
        // visible to false and stamps lastUpdate with the current wall-clock time in milliseconds.
        TimeoutServiceImpl impl = (TimeoutServiceImpl) this.state;
        impl.visible = false;
        impl.lastUpdate = System.currentTimeMillis();
    }

    @Override
    public final void onStop(LifecycleOwner source) {
        // Stopping sets visible to true and leaves lastUpdate at the time of the last start.
        TimeoutServiceImpl impl = (TimeoutServiceImpl) this.state;
        impl.visible = true;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
