package app.syleren;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in: CameraX camera2 capture-result listener role (waits for a session update id, then
 * completes its future) that nothing in the app builds or calls; here so that StorageOperation compiles.
 */
public final class SessionUpdateWaiter {
    public final long sessionUpdateId;
    public final CallbackToFutureAdapter.Completer completer;

    public SessionUpdateWaiter(long sessionUpdateId, CallbackToFutureAdapter.Completer completer) {
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }
}
