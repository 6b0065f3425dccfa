/*
 * Fragment that forwards its own lifecycle to Play services LifecycleCallback objects, which are
 * kept by string key in a synchronized map. Each lifecycle method calls the superclass first,
 * records a stage in state (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed), and then
 * visits every callback. On create, each callback gets the sub-bundle stored under its key; on
 * save, each callback writes into a fresh bundle that is stored back under that same key, so
 * saving and restoring use matching keys.
 */
package app.syleren;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment {
    public final Map callbacks = Collections.synchronizedMap(new androidx.collection.ArrayMap());
    /**
     * Holds the bundle passed to the most recent onCreate, which is null on a fresh start.
     */
    public Bundle savedState;
    /**
     * Stays 0 until onCreate runs; after that it holds the stage set by the latest lifecycle
     * method.
     */
    public int state = 0;

    /** Read by BaseActivity.onCreate only so that this class is initialised before the activity's lifecycle reporting starts. */
    public static final int REPORT_ID = 0;

    static {
        new WeakHashMap<>();
    }

    @Override
    public final void dump(
            String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // Here, as in onDestroy, each callback is touched only through getClass(), so callbacks
        // receive no dump or destroy call from this class.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.getClass();
        }
    }

    /** The activity the callbacks' lifecycle belongs to (Play services' getLifecycleActivity). */
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every callback receives every activity result, with the codes passed through unchanged.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) entry.getValue();
            Bundle bundle;
            // With no saved state every callback gets null, and a key that is missing from the
            // saved state also yields null from getBundle.
            if (savedInstanceState != null) {
                bundle = savedInstanceState.getBundle((String) entry.getKey());
            } else {
                bundle = null;
            }
            lifecycleCallback.onCreate(bundle);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
                // A separate bundle for each callback keeps their entries apart, so two callbacks
                // can use the same inner key without overwriting each other.
                Bundle inner = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(inner);
                outState.putBundle((String) entry.getKey(), inner);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }
}
