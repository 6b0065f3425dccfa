/*
 * Stand-in: Play Core internal role (a call queued on the service connection, with the callback that is
 * failed when the binder dies) that nothing in the app builds or calls; here so that BinderDeathHandler
 * compiles.
 */
package app.syleren;

public final class PendingCall {
    public final ContentInfoWrapper callback;

    public PendingCall(ContentInfoWrapper callback) {
        this.callback = callback;
    }
}
