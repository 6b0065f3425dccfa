/*
 * Each lifecycle method first calls the Fragment superclass, then records the new state and
 * forwards the event to every registered callback in the map's iteration order. Saved state is
 * kept apart per callback: onSaveInstanceState writes one sub-bundle per key, and onCreate hands
 * each callback back the sub-bundle under its own key.
 */
package app.syleren;

import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Headless support fragment that relays its lifecycle to registered callbacks, each keyed by name:
 * LifecycleFragment's twin for a FragmentActivity. A callback added later is brought up to the
 * current state by DispatchRunnable kind 4, which reads state and savedState.
 */
public final class CallbackFragment extends Fragment {
    /**
     * The synchronized wrapper guards single get and put calls; the loops below iterate its views
     * outside that lock. ArrayMap orders entries by key hash, not by insertion.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
    public Bundle savedState;
    /**
     * Tracks lifecycle: 0 new, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
     */
    public int state = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result unchanged to every callback and leaves state as it was.
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle method stores the new state before forwarding, so while callbacks run,
        // state already names the event being dispatched.
        state = 1;
        // Kept so callbacks added after onCreate can still read the saved state.
        savedState = savedInstanceState;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            // Each callback gets only its own sub-bundle, stored under its key.
            ((LifecycleCallback) entry.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            // A fresh bundle per callback, so keys chosen by different callbacks never collide. A
            // callback that writes nothing still leaves an empty bundle under its key.
            Bundle inner = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(inner);
            outState.putBundle((String) entry.getKey(), inner);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // State 5 stays set after destroy, and nothing here removes the callbacks from the map.
        state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onDestroy();
        }
    }
}
