/*
 * Stand-in: Play services internal role (the base of a queued API call: its kind, how it fails, runs on
 * a connected client and registers with the pending-result tracker) that nothing in the app builds or
 * calls; here so that ApiCallRunner compiles.
 */
package app.syleren;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract void setFailure(Status status);

    public abstract void fail(RuntimeException runtimeException);

    public abstract void doExecute(ApiConnection connection) throws DeadObjectException;

    public abstract void registerListener(PendingResultTracker tracker, boolean flag);
}
