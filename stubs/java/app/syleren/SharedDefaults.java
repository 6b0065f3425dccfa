package app.syleren;

/*
 * Stand-in: CameraX internal role (ImmediateFuture's shared already-completed future with a null value,
 * what Futures.immediateFuture(null) returns) of CompatibilityHelper's no-op camera controls that nothing
 * in the app builds or calls; here so that class compiles.
 */

import com.google.common.util.concurrent.ListenableFuture;

public final class SharedDefaults {
    /** A future that is already done with the value null. */
    public static final ListenableFuture VALUE = FutureUtils.immediateFuture(null);

    private SharedDefaults() {
    }
}
