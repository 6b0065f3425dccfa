package app.syleren;

/*
 * Stand-in: androidx.lifecycle role (Lifecycle.State) of BaseActivity that nothing in the app builds
 * or calls; here so that that class compiles. It names the real androidx states.
 */

import androidx.lifecycle.Lifecycle;

public final class LifecycleState {
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;

    private LifecycleState() {
    }
}
